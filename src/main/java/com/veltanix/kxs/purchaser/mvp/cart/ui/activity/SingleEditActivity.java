/*
 * Lets the user fill in one delivery entry for a goods: grade, format, quantity, consignee,
 * mobile, region and street. With cart id 0 it loads the goods' formats through getFormats.
 * Otherwise it asks singleEdit for the entry, which arrives in load and fills the quantity and
 * address. Both paths end in showFormats, which picks the selected grade and format and requests a
 * price; each later change to spec or quantity requests it again and shows the amount in tvMoney.
 * AddressForm keeps the region ids that submit sends to singleAdd or saveEdit.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.cart.di.component.DaggerCartComponent;
import com.veltanix.kxs.purchaser.mvp.cart.di.module.CartModule;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.GoodsPriceBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleDetialBean;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;
import com.veltanix.kxs.purchaser.mvp.common.AddressForm;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import com.veltanix.kxs.purchaser.mvp.goods.ui.adapter.GoodsFormatAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 添加/编辑收货信息: cart id 0 adds a delivery entry for a goods, any other edits one entry of
 * that cart. Saving posts true to "singleListRefresh".
 */
public class SingleEditActivity extends BaseActivity<CartPresenter> implements CartContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.activity_single_edit_level_tv)
    TextView tvLevel;
    @BindView(R.id.activity_single_edit_format_tv)
    TextView tvFormat;
    @BindView(R.id.activity_single_edit_money_tv)
    TextView tvMoney;
    @BindView(R.id.activity_single_edit_num_et)
    EditText etNum;
    @BindView(R.id.activity_single_edit_name_et)
    EditText etName;
    @BindView(R.id.activity_single_edit_iphone_et)
    EditText etIphone;
    @BindView(R.id.activity_single_edit_address_tv)
    TextView tvAddress;
    @BindView(R.id.activity_single_edit_detailaddress_et)
    EditText etDetailAddress;
    @BindView(R.id.activity_single_edit_commit_tv)
    TextView tvSubmit;
    @BindView(R.id.tv_chooseAddress)
    TextView tvChooseAddress;
    @BindView(R.id.rv_add_many)
    RecyclerView rvAddMany;
    @BindView(R.id.et_address_copy)
    EditText etAddressCopy;

    /**
     * 0 means add mode; set once in initData from the Intent.
     */
    private int cart_id;
    /**
     * Set only in edit mode, from the Intent's "id".
     */
    private int info_id;
    /**
     * Kept as text because every presenter call takes it as a String. In add mode it is the
     * Intent's id; in edit mode it is the goods id of the passed bean.
     */
    private String goods_id;
    /**
     * The current grade and format choice. Each stays null until a bean marked selected is found,
     * and both changePrice and submit stop while either one is null.
     */
    private GoodsFormatBean grade;
    private GoodsFormatBean format;
    /**
     * Uses the default region view, activity_single_edit_address_tv. The form only looks views up
     * inside its methods, so creating it before the layout is set causes no lookups.
     */
    private final AddressForm form = new AddressForm(this);

    /** cart_id 0 adds an entry for the goods id; otherwise id is the entry's info id. */
    public static void startActivity(Activity activity, boolean isMany, int cart_id, int id, int goods_id, CartSingleBean bean) {
        Intent intent = new Intent(activity, SingleEditActivity.class);
        intent.putExtra("cart_id", cart_id);
        intent.putExtra("id", id);
        intent.putExtra("goods_id", goods_id);
        // The bean goes under "objext". Edit mode reads its goods id, so a caller passing a
        // nonzero cart_id must also pass a bean.
        intent.putExtra("objext", bean);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCartComponent.builder().appComponent(appComponent).cartModule(new CartModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_single_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        // The layout manager is set here, before showFormats attaches an adapter.
        rvAddMany.setLayoutManager(new LinearLayoutManager(this));
        cart_id = getIntent().getIntExtra("cart_id", 0);
        int id = getIntent().getIntExtra("id", 0);
        if (cart_id == 0) {
            tvTitle.setText("添加收货信息");
            goods_id = id + "";
            // A null result closes the screen, since there is nothing to choose from.
            mPresenter.getFormats(goods_id, result -> {
                if (result == null) {
                    finish();
                    return;
                }
                showFormats((FormatsBean) result);
            });
        } else {
            tvTitle.setText("编辑收货信息");
            info_id = id;
            // changePrice needs the goods id; in edit mode it is read from the serialized bean.
            goods_id = ((CartSingleBean) getIntent().getSerializableExtra("objext")).getGoods_id() + "";
            // The answer arrives in load, not in a callback.
            mPresenter.singleEdit(cart_id, info_id);
        }
    }

    /** The entry to edit: its spec, quantity and address. */
    @Override
    public void load(Object data) {
        // A null entry closes the screen.
        if (data == null) {
            finish();
            return;
        }
        SingleDetialBean bean = (SingleDetialBean) data;
        // Set before showFormats so that the first price request uses the loaded quantity; e.g. 5
        // is sent as "5".
        etNum.setText(bean.getNumber() + "");
        // SingleDetialBean is an AddressBean, so its address texts and region ids fill the form
        // directly.
        form.fill(bean);
        // The bean's two lists are wrapped so that edit mode runs the same showFormats path as add
        // mode.
        showFormats(new FormatsBean(bean.getGrade(), bean.getFormat()));
    }

    /**
     * Reads the initial selection into grade and format, wraps formats in a one-item list for
     * GoodsFormatAdapter, then requests the first price.
     */
    private void showFormats(FormatsBean formats) {
        grade = selected(formats.getGrade(), tvLevel);
        format = selected(formats.getFormat(), tvFormat);
        ArrayList<FormatsBean> list = new ArrayList<>();
        list.add(formats);
        GoodsFormatAdapter adapter = new GoodsFormatAdapter(this, list);
        adapter.setClickGradeOrSpe(new GoodsFormatAdapter.ClickGradeOrSpe() {
            @Override
            public void onClickGrade(int gradePos, int idList) {
                grade = selected(formats.getGrade(), tvLevel);
                changePrice();
            }

            @Override
            public void onClickSpe(int formatPos, int idList) {
                // Same as for grades: the format is re-read from its list's selected flag.
                format = selected(formats.getFormat(), tvFormat);
                changePrice();
            }
        });
        rvAddMany.setAdapter(adapter);
        // Prices the initial selection; does nothing if either list had no selected bean.
        changePrice();
    }

    /** The bean marked selected, its name shown in label. */
    private GoodsFormatBean selected(List<GoodsFormatBean> beans, TextView label) {
        // Returns the first bean with selected == 1. If there is none, the label keeps its old
        // text and null is returned.
        for (GoodsFormatBean bean : beans) {
            if (bean.getSelected() == 1) {
                label.setText(bean.getFormat_name());
                return bean;
            }
        }
        return null;
    }

    /**
     * The quantity text is sent as typed, e.g. "2", and the reply's amount is shown after ¥.
     */
    private void changePrice() {
        if (grade == null || format == null) {
            return;
        }
        mPresenter.changePrice(goods_id, grade.getFormat_id() + "", format.getFormat_id() + "", etNum.getText().toString(),
                result -> tvMoney.setText("¥" + ((GoodsPriceBean) result).getGoods_amount()));
    }

    @OnClick({R.id.activity_single_edit_level_tv, R.id.activity_single_edit_format_tv, R.id.activity_single_edit_address_tv,
            R.id.activity_single_edit_commit_tv, R.id.tv_chooseAddress, R.id.tv_addressSure, R.id.back,
            R.id.activity_single_edit_subtract_tv, R.id.activity_single_edit_add_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_single_edit_level_tv:
            case R.id.activity_single_edit_format_tv:
                // Both spec labels toggle the same list, which holds grades and formats together.
                rvAddMany.setVisibility(rvAddMany.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.activity_single_edit_subtract_tv:
                // Stops at 1: the text "1" shows a notice and leaves the number as it is. Any
                // other text is parsed and lowered, e.g. "3" becomes "2".
                if ("1".equals(etNum.getText().toString())) {
                    ArmsUtils.makeText(this, "已达下限");
                    return;
                }
                etNum.setText((Integer.valueOf(etNum.getText().toString()) - 1) + "");
                changePrice();
                break;
            case R.id.activity_single_edit_add_iv:
                // Raises the typed number by one, e.g. "2" becomes "3", then asks for the new
                // price.
                etNum.setText((Integer.valueOf(etNum.getText().toString()) + 1) + "");
                changePrice();
                break;
            case R.id.activity_single_edit_address_tv:
                // The form loads the region tree through the presenter the first time, then shows
                // the picker.
                form.pickRegion(mPresenter::getRegionList);
                break;
            case R.id.tv_chooseAddress:
                // Request code 7; onActivityResult goes by resultCode 1 alone.
                startActivityForResult(new Intent(this, ManyAddressActivity.class), 7);
                break;
            case R.id.tv_addressSure:
                // An empty paste shows a notice and sends nothing.
                if (TextUtils.isEmpty(etAddressCopy.getText().toString())) {
                    ArmsUtils.makeText(this, "请粘贴收货地址");
                    return;
                }
                // The resolved address fills the same fields and region ids as a picked one.
                mPresenter.addressResolve(etAddressCopy.getText().toString(), result -> form.fill((AddressBean) result));
                break;
            case R.id.activity_single_edit_commit_tv:
                // Submit is refused until both specs are set, which can only happen after
                // showFormats has run.
                if (grade == null || format == null) {
                    ArmsUtils.makeText(this, "请选择规格");
                    return;
                }
                String number = etNum.getText().toString();
                String name = etName.getText().toString();
                String mobile = etIphone.getText().toString();
                String address = etDetailAddress.getText().toString();
                // cart_id 0 adds a new entry; any other value saves over entry info_id of that
                // cart.
                if (cart_id == 0) {
                    mPresenter.singleAdd(goods_id, number, grade.getFormat_id() + "", format.getFormat_id() + "", name, mobile,
                            form.province, form.city, form.district, address, result -> saved());
                } else {
                    mPresenter.saveEdit(cart_id, info_id, grade.getFormat_id() + "", format.getFormat_id() + "", number, name, mobile,
                            form.province, form.city, form.district, address, result -> saved());
                }
                break;
        }
    }

    /**
     * Subscribers to "singleListRefresh" receive true before this screen closes.
     */
    private void saved() {
        EventBus.getDefault().post(true, "singleListRefresh");
        finish();
    }

    /** A saved address picked in ManyAddressActivity (result 1). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, whatever the request code was. Its extras must carry name,
        // mobile, address_name, address and the three int region ids.
        if (resultCode == 1) {
            form.fill(data.getExtras());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
