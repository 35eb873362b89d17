/*
 * Confirms the order for one cart. The cart id is read from the Intent, and the commit button
 * calls OrderPresenter.orderCreate with it. On success the screen shows the new order number,
 * posts true under "singleListFinish", opens MainActivity on the order tab with "1", and finishes.
 * It implements OrderContract.View, but load ignores all data.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.order.contract.OrderContract;
import com.veltanix.kxs.purchaser.mvp.order.di.component.DaggerOrderComponent;
import com.veltanix.kxs.purchaser.mvp.order.di.module.OrderModule;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.CreateOrderBean;
import com.veltanix.kxs.purchaser.mvp.order.presenter.OrderPresenter;

import org.simple.eventbus.EventBus;

/**
 * @desc 确认订单: creates the order from the cart, then shows the orders waiting for payment.
 */
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Read once in initData and sent unchanged to orderCreate; it is 0 when the Intent has no
     * "cart_id" extra.
     */
    private int cart_id;

    /**
     * The id goes under "cart_id", the key that initData reads back.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        intent.putExtra("cart_id", id);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the order component with this activity as the view and injects the OrderPresenter
        // into mPresenter.
        DaggerOrderComponent.builder().appComponent(appComponent).orderModule(new OrderModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        tvTitle.setText("确认订单");
        cart_id = getIntent().getIntExtra("cart_id", 0);
    }

    @OnClick({R.id.back, R.id.confirm_order_commit_tv})
    public void onClick(View v) {
        // Only the two bound ids reach this method, so any click other than back is the commit
        // button.
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        // The result is cast to CreateOrderBean to read its order number for the notice.
        mPresenter.orderCreate(cart_id, result -> {
            ArmsUtils.makeText(this, "下单成功，订单号" + ((CreateOrderBean) result).getOrder_sn());
            // Subscribers to the "singleListFinish" tag receive true.
            EventBus.getDefault().post(true, "singleListFinish");
            // The screen switches to the order tab before it finishes itself.
            MainActivity.startActivityForOrder(this, MainActivity.TAB_ORDER, "1");
            finish();
        });
    }

    /**
     * This screen loads nothing, so any data passed in is ignored.
     */
    @Override
    public void load(Object data) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
