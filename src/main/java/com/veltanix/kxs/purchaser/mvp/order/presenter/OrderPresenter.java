/*
 * Turns order-screen actions into OrderContract.Model calls. It adds Api.KEY and the current
 * token() from AppPresenter and converts ints to the strings the Model expects. Results go either
 * to the view's load or to a RequestCallBack supplied by the caller.
 */
package com.veltanix.kxs.purchaser.mvp.order.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.base.AppPresenter;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.order.contract.OrderContract;

import javax.inject.Inject;

@ActivityScope
public class OrderPresenter extends AppPresenter<OrderContract.Model, OrderContract.View> {

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView, Application application) {
        super(model, rootView, application);
    }

    /** One page of orders of a type ("0" all … "4" received) matching keyword, to view.load. */
    public void getOrderList(String type, String keyword, int page) {
        request(mModel.getOrderList(Api.KEY, token(), type, keyword, page + ""), mRootView::load, true);
    }

    /**
     * Unlike getOrderList, the created order goes to callBack rather than to the view's load.
     */
    public void orderCreate(int cartId, RequestCallBack callBack) {
        request(mModel.orderCreate(Api.KEY, token(), cartId + ""), callBack);
    }
}
