/*
 * Declares both sides of the order screens' MVP wiring. Model lists every order request as an
 * RxJava Observable of a BaseResponse. View receives results through a single untyped load
 * callback. Every Model call takes the app key and the user token first. Ids, pages and amounts
 * all travel as strings, and uploads add a multipart part. OrderFragment casts what reaches load
 * to the ListBean that getOrderList returns, so a View must know which call produced the object it
 * gets.
 */
package com.veltanix.kxs.purchaser.mvp.order.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.AfterSaleBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.CreateOrderBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderContralBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderGoodsDetailBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderInfoBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderPayBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.PayBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.PictureBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.ShippingBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * The buyer's orders: the list, creating one from a cart, and everything done with one afterwards.
 */
public interface OrderContract {
    interface View extends IView {
        /**
         * data is typed Object, so the receiver casts it to the result type of the call it made;
         * OrderFragment also copes with null.
         */
        void load(Object data);

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * type is the state tab index as a string, "0" to "4" in OrderFragment, and page is a
         * decimal string.
         */
        Observable<BaseResponse<ListBean<OrderBean>>> getOrderList(String key, String token, String type, String keyword, String page);

        Observable<BaseResponse<List<OrderContralBean>>> getOrderContral(String key, String token, String order_id);

        /**
         * cartId is one cart entry's id, and the answer carries the new order's order_sn.
         */
        Observable<BaseResponse<CreateOrderBean>> orderCreate(String key, String token, String cartId);

        Observable<BaseResponse<OrderInfoBean>> getOrderInfo(String key, String token, String orderId);

        Observable<BaseResponse<List<OrderGoodsDetailBean>>> getOrderGoodsDetail(String key, String token, String order_id);

        Observable<BaseResponse<OrderPayBean>> getPayLogs(String key, String token, String order_id);

        /**
         * The amount is sent as a string, so its format is left to the caller; part carries the
         * payment upload.
         */
        Observable<BaseResponse<PayBean>> pay(String key, String token, MultipartBody.Part part, String order_id, String pay_id, String pay_amount);

        /**
         * The after-sale picture calls (upload, deleteAfterSalePicture, clearAfterSaleImage) all
         * key on the order id, and the comment picture calls below follow the same pattern.
         */
        Observable<BaseResponse<List<PictureBean>>> uploadAfterSaleImage(String key, String token, MultipartBody.Part part, String order_id);

        Observable<BaseResponse<List<ShippingBean>>> getShipping(String key, String token, String order_id);

        Observable<BaseResponse<ListBean<AfterSaleBean>>> getAfterSale(String key, String token, String orderId, String page, String limit);

        Observable<BaseResponse> deleteAfterSalePicture(String key, String token, String orderId, String id);

        /**
         * ogId and orderId are separate arguments, and content is the after-sale text.
         */
        Observable<BaseResponse> createAfterSale(String key, String token, String ogId, String orderId, String content);

        Observable<BaseResponse> createComment(String key, String token, String orderId, String content);

        Observable<BaseResponse> deleteCommentPicture(String key, String token, String orderId, String id);

        Observable<BaseResponse<List<PictureBean>>> uploadCommentImage(String key, String token, MultipartBody.Part part, String order_id);

        Observable<BaseResponse> orderReceive(String key, String token, String orderId);

        Observable<BaseResponse> clearCommentImage(String key, String token, String order_id);

        Observable<BaseResponse> clearAfterSaleImage(String key, String token, String order_id);
    }
}
