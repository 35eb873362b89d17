/*
 * Shows how one cart item is split across delivery addresses: a list of format, quantity and
 * recipient rows under the item's title and total price. The presenter's singleInfo fetches the
 * data either by cart id or, when isFromGoods is set, by goods id. The result comes back through
 * load(Object), which refills the shared formatBeans list that the adapter draws. Row buttons open
 * SingleEditActivity or delete an entry, and event-bus subscribers let other screens trigger a
 * reload or close this one. bean, goods_id and isFromGoods together pick the id for the next
 * request, and both load and a delete can switch that mode.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.jess.arms.utils.LogUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.NormalEvent;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.cart.di.component.DaggerCartComponent;
import com.veltanix.kxs.purchaser.mvp.cart.di.module.CartModule;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleInfo;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderFormatBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SingleListActivity extends BaseActivity<CartPresenter> implements CartContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.activity_single_list_money_tv)
    TextView tvMoney;
    @BindView(R.id.activity_single_list_lv)
    ListView listView;

    /**
     * Cart item passed in under the key "objext"; initData dereferences it directly, so it must be
     * non-null, and load may replace it with the cart returned in the response.
     */
    private CartSingleBean bean;
    /**
     * Backing list shared with adapter; it is cleared and refilled in place on each load, so the
     * adapter keeps the same reference.
     */
    private List<OrderFormatBean> formatBeans;
    private QuickTypeAdapter<OrderFormatBean> adapter;
    //商品id，isFromGoods为true时按商品id查询
    private int goods_id;
    //是否从商品信息跳转，默认都是非商品详情页，用于区分id 信息
    private boolean isFromGoods;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that sets mPresenter; every presenter call below needs this
        // to have run first.
        DaggerCartComponent.builder().appComponent(appComponent).cartModule(new CartModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_single_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        bean = (CartSingleBean) getIntent().getSerializableExtra("objext");

        // Missing extras fall back to id 0 and is_from_goods false, so a launch without them
        // starts in cart-id mode.
        goods_id = getIntent().getIntExtra("id", 0);
        isFromGoods = getIntent().getBooleanExtra("is_from_goods", false);
        tvTitle.setText(bean.getGoods_name());
        tvMoney.setText("¥" + bean.getGoods_amount());

        formatBeans = new ArrayList<>();
        // Each row is bound from one OrderFormatBean; the address line joins province, city,
        // district and street with single spaces, so "P", "C", "D" and "12 Road" show as "P C D 12
        // Road".
        adapter = new QuickTypeAdapter<OrderFormatBean>(
                getActivity(), formatBeans, R.layout.item_single_list) {
            @Override
            public void bindData4View(ViewHolder holder, final OrderFormatBean data, int position, int viewType) {
                holder.setText(R.id.item_receive_info_format_tv, data.getFormat_info());
                holder.setText(R.id.item_receive_info_num_tv, data.getNumber() + "");
                holder.setText(R.id.item_receive_info_person_tv, data.getConsignee());
                holder.setText(R.id.item_receive_info_iphone_tv, data.getMobile());
                holder.setText(R.id.item_receive_info_address_tv, data.getProvince() + " " + data.getCity() + " " + data.getDistrict() + " " + data.getAddress());
                holder.setLis(R.id.item_single_list_edit_tv, view -> {
                    // Edit passes the current cart id, this row's info id, goods_id and bean as
                    // they stand at the moment of the click.
                    SingleEditActivity.startActivity(SingleListActivity.this.getActivity(), false, bean.getCart_id(), data.getInfo_id(), goods_id, bean);
                });
                holder.setLis(R.id.item_single_list_del_tv, view -> {
                    //删除地址，若删除的是最后一条则改为按商品id查询
                    mPresenter.cartRemove(isFromGoods ? 0 :  bean.getCart_id(), data.getInfo_id() + "", new RequestCallBack() {
                        @Override
                        public void callBack(Object result) {
                            // formatBeans still holds the deleted row here, because only load
                            // changes it, so a size of 1 or less means nothing is left.
                            if (formatBeans.size() <= 1) {
                                isFromGoods = true;
                                goods_id = bean.getGoods_id();
                                mPresenter.singleInfo(0, goods_id);
                            } else {
                                refresh(true);
                            }
                        }
                    });
                });
            }
        };
        listView.setAdapter(adapter);
        // The first request follows the launch mode: goods id with cart id 0, or bean's cart id
        // with goods id 0.
        if (isFromGoods) {
            mPresenter.singleInfo(0, goods_id);
        } else {
            mPresenter.singleInfo(bean.getCart_id(), 0);
        }

    }

    @Override
    public void load(Object data) {
        formatBeans.clear();
        if (data != null) {
            SingleInfo info = (SingleInfo) data;
            //来源于商品且已有购物车记录时，改用购物车数据并将isFromGoods置为false
            if (isFromGoods && info.getCart().getCart_id() != 0) {
                bean = info.getCart();
                // goods_id is copied onto the new bean so that bean.getGoods_id(), used by the add
                // and order buttons, matches the goods this screen was opened for.
                bean.setGoods_id(goods_id);
                isFromGoods = false;
                tvMoney.setText("¥" + bean.getGoods_amount());
                // An empty name in the response leaves the title that initData set.
                if (!TextUtils.isEmpty(bean.getGoods_name()))
                    tvTitle.setText(bean.getGoods_name());
            } else {
                // Otherwise only the price changes; bean and the mode stay as they were.
                tvMoney.setText("¥" + info.getCart().getGoods_amount());
            }
            if (info.getList() != null && info.getList().size() > 0)
                formatBeans.addAll(info.getList());
        }
        // Called even when data is null, so the cleared list is redrawn empty.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.activity_single_list_add_v, R.id.activity_single_list_order_tv})
    public void OnCLick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_single_list_add_v:
                // Unlike the row edit, this passes 0 where the row edit passes the cart id, and a
                // goods id (goods_id in goods mode, bean's otherwise) where the row edit passes
                // the info id.
                SingleEditActivity.startActivity(getActivity(), false, 0, isFromGoods ? goods_id : bean.getGoods_id(), goods_id, bean);
                break;
            case R.id.activity_single_list_order_tv:
                if (bean == null)
                    return;
                // A local is_on_sale of 2 stops here without a request; any other value is
                // rechecked against fresh product details, where only 1 lets the order go ahead.
                if (bean.getIs_on_sale() == 2) {
                    ArmsUtils.makeText(getActivity(), "商品已下架");
                    return;
                }
                mPresenter.getProductDetail(bean.getGoods_id(), 1, new RequestCallBack() {
                    @Override
                    public void callBack(Object result) {
                        if (((ProductInfo) result).getIs_on_sale() == 1) {
                            // The confirm screen gets goods_id in goods mode and the cart id
                            // otherwise, and this screen closes once it is launched.
                            ConfirmOrderActivity.startActivity(getActivity(), isFromGoods ? goods_id : bean.getCart_id());
                            finish();
                        } else {
                            ArmsUtils.makeText(getActivity(), "商品已下架");
                        }
                    }
                });

                break;
        }
    }

    @Subscriber(tag = "singleListRefresh")
    public void refresh(boolean success) {
        //按当前来源重新加载
        if (isFromGoods) {
            mPresenter.singleInfo(0, goods_id);
        } else {
            mPresenter.singleInfo(bean.getCart_id(), 0);
        }
    }

    @Subscriber(tag = "singleListAddAddressMultiple")
    public void addAddress(NormalEvent normalEvent) {
    }

    /**
     * Puts the three extras that initData reads and starts the screen only when bean is non-null,
     * since initData needs it; with a null bean the call only logs.
     */
    public static void startActivity(Activity activity, CartSingleBean bean, boolean isFromGoods, int id) {
        LogUtils.debugInfo("---single----" + (bean != null ? bean.getGoods_name() : null));
        Intent intent = new Intent(activity, SingleListActivity.class);
        intent.putExtra("objext", bean);
        intent.putExtra("is_from_goods", isFromGoods);
        intent.putExtra("id", id);
        if (bean != null)
            activity.startActivity(intent);
    }

    @Subscriber(tag = "singleListFinish")
    public void finishThis(boolean success) {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
