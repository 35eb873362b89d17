/*
 * Lists the saved addresses and changes its behaviour according to its intent. A nonzero
 * "goods_id" extra turns the rows into checkboxes. The ticked ids, kept in tick order, are joined
 * into one request that adds the goods to every ticked address; that request's cart id then feeds
 * a contract request, and the signing page opens. Without that extra a tap opens the address
 * editor, and with "fromMine" a long press offers deletion. The list reloads on every resume, so
 * changes made elsewhere show on return.
 */
package com.veltanix.kxs.purchaser.mvp.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.NormalEvent;
import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.address.di.component.DaggerAddressComponent;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.ContractCreateBean;
import com.veltanix.kxs.purchaser.mvp.address.presenter.AddressPresenter;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity;
import com.veltanix.kxs.purchaser.mvp.common.DialogUtils;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc 收货地址: with "fromMine" it manages the saved addresses (tap edits, long press deletes);
 * with a "goods_id" it picks several, asks for the spec, adds the goods to each and opens the
 * contract made from that cart.
 */
public class ManyAddressMultipleActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.activity_manyaddress_lv)
    ListView listView;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.right)
    TextView tvRight;
    @BindView(R.id.activity_manyaddress_sign_tv)
    TextView tvSign;

    /**
     * Backing list of the adapter. load swaps its contents in place, so the adapter keeps the same
     * list object.
     */
    private final List<AddressBean> addresses = new ArrayList<>();
    /**
     * Ids of the ticked addresses. A LinkedHashSet keeps tick order and drops duplicates, so
     * ticking 7 and then 3 joins as "7,3".
     */
    private final Set<Integer> checked = new LinkedHashSet<>();
    private QuickTypeAdapter<AddressBean> adapter;
    /**
     * Null means plain list mode. Otherwise it holds the goods id as text, which is sent with the
     * add request.
     */
    private String goods_id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gives this activity to the presenter as its view, so presenter results come
        // back to load.
        DaggerAddressComponent.builder().appComponent(appComponent).addressModule(new AddressModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_many_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        tvTitle.setText("收货地址");
        tvRight.setText("新增");
        tvRight.setVisibility(View.VISIBLE);
        int goodsId = getIntent().getIntExtra("goods_id", 0);
        // A missing extra reads as 0 and means no goods, so 0 can never act as a goods id here; 25
        // becomes "25".
        goods_id = goodsId == 0 ? null : goodsId + "";
        tvSign.setVisibility(goods_id == null ? View.GONE : View.VISIBLE);
        adapter = new QuickTypeAdapter<AddressBean>(this, addresses, R.layout.item_address) {
            @Override
            protected void bindData4View(ViewHolder holder, AddressBean data, int position, int viewType) {
                holder.setText(R.id.item_address_name_tv, data.getConsignee() + "  " + data.getMobile());
                holder.setText(R.id.item_address_detail_tv, data.getAddress_name() + " " + data.getAddress());
                // The checkbox shows only in goods mode. Its state is read from checked on every
                // bind, because rows are reused.
                holder.setVisibility(R.id.item_address_check, goods_id == null ? View.GONE : View.VISIBLE);
                ((CheckBox) holder.getView(R.id.item_address_check)).setChecked(checked.contains(data.getId()));
                // Listeners are set again on each bind, so a reused row acts on its current
                // address and not on the one it showed before.
                holder.getParentView().setOnClickListener(v -> onRow(data));
                holder.getParentView().setOnLongClickListener(v -> {
                    // Without the "fromMine" extra the long press does nothing. It still returns
                    // true, so no tap follows it.
                    if (getIntent().getStringExtra("fromMine") != null) {
                        DialogUtils.warnDialog(getActivity(), "确定删除该地址吗？", view ->
                                mPresenter.addressDel(data.getId(), result -> mPresenter.addressList()));
                    }
                    return true;
                });
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than initData, so the list refreshes after the user comes back
        // from the editor.
        mPresenter.addressList();
    }

    /** A tap: ticks the address when picking for goods, else opens it for editing. */
    protected void onRow(AddressBean address) {
        if (goods_id == null) {
            AddressEditActivity.startActivity(this, address.getId());
        } else if (!checked.remove(address.getId())) {
            checked.add(address.getId());
        }
        // Redraws the rows so the checkboxes follow checked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void load(Object data) {
        addresses.clear();
        // This is an unchecked cast, so the presenter's list call must deliver a
        // List<AddressBean>.
        addresses.addAll((List<AddressBean>) data);
        adapter.notifyDataSetChanged();
    }

    public void OnClic(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                AddressEditActivity.startActivity(this, 0);
                break;
            case R.id.activity_manyaddress_sign_tv:
                if (checked.isEmpty()) {
                    ArmsUtils.makeText(this, "请选择收货地址");
                    return;
                }
                Intent intent = new Intent(this, ExtraTypeSelActivity.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
        }
    }

    /** The spec chosen for signing: the goods goes to every ticked address, then the contract. */
    @Subscriber(tag = "extraTypeSel")
    public void onSpec(NormalEvent event) {
        // Sends every ticked id, joined with commas in tick order, together with the spec fields
        // carried by the event.
        mPresenter.addrAdd(goods_id, event.getNumber(), event.getGradeId(), event.getFormatId(), TextUtils.join(",", checked), result -> {
            // The result arrives as a map. cart_id is read as any Number and turned into
            // whole-number text, so 12.0 becomes "12". A missing key throws a NullPointerException
            // here.
            String cartId = ((Number) ((Map<?, ?>) result).get("cart_id")).intValue() + "";
            mPresenter.contractCreate(cartId, contract -> {
                // finish runs only inside the contract callback, after the signing page has been
                // started.
                WebViewAcivity.startActivity(this, ((ContractCreateBean) contract).getViewUrl());
                finish();
            });
        });
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter layer reach this activity as an Android context.
        return this;
    }
}
