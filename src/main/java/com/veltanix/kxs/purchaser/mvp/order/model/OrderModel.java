/*
 * Gives the order screens their server access: each method gets the MainService Retrofit interface
 * from the repository manager, calls the matching endpoint with the caller's key, token and order
 * parameters, and returns an RxJava Observable of a BaseResponse. The three upload methods (pay,
 * uploadAfterSaleImage, uploadCommentImage) first wrap their text parameters as text/plain request
 * bodies in a map, which they send alongside a multipart file part. Every other method passes its
 * string arguments straight through. The model lives for one activity scope, and after onDestroy
 * its Gson and Application references are null, so it must not be used past that call.
 */
package com.veltanix.kxs.purchaser.mvp.order.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.order.contract.OrderContract;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One instance per activity scope, built through the injected constructor that OrderModel_Factory
 * calls; request state lives in the returned Observables, not in this object.
 */
@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    /**
     * Set once by the constructor and cleared to null by onDestroy; the same holds for
     * mApplication below.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager; every
     * request method below obtains MainService through it.
     */
    @Inject
    public OrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's onDestroy runs first, then the two references held here are dropped, so any
     * later call that reads them would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches one page of orders; all five arguments are forwarded unchanged as strings, so no
     * page arithmetic, trimming or null checking happens here.
     */
    @Override
    public Observable<BaseResponse<ListBean<OrderBean>>> getOrderList(String key, String token,
                                                                      String type, String keyword,
                                                                      String page) {
        // The service method runs right here, when getOrderList is called, and just wraps the
        // Observable it returns; on subscription flatMap subscribes to that inner Observable and
        // re-emits its items, so callers get a flat Observable of the response type instead of an
        // Observable of Observables.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getOrderList(key, token, type, keyword, page))
                .flatMap(new Function<Observable<BaseResponse<ListBean<OrderBean>>>, ObservableSource<BaseResponse<ListBean<OrderBean>>>>() {
                    // Identity mapping: handing back the inner Observable unchanged makes flatMap
                    // forward its responses, errors and completion as they are.
                    @Override
                    public ObservableSource<BaseResponse<ListBean<OrderBean>>> apply(Observable<BaseResponse<ListBean<OrderBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Loads the list of control entries for one order by its order_id, using the same
     * wrap-and-flatten pattern as getOrderList.
     */
    @Override
    public Observable<BaseResponse<List<OrderContralBean>>> getOrderContral(String key, String token,
                                                                            String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getOrderContral(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse<List<OrderContralBean>>>, ObservableSource<BaseResponse<List<OrderContralBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<OrderContralBean>>> apply(Observable<BaseResponse<List<OrderContralBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Creates an order from cartId, which goes to the service as a single string, so any joining
     * of several cart ids has to be done by the caller before this call.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> orderCreate(String key, String token,
                                                                 String cartId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .orderCreate(key, token, cartId))
                .flatMap(new Function<Observable<BaseResponse<CreateOrderBean>>, ObservableSource<BaseResponse<CreateOrderBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CreateOrderBean>> apply(Observable<BaseResponse<CreateOrderBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Loads the details of one order; orderId is forwarded as given, with the same
     * wrap-and-flatten pattern as getOrderList.
     */
    @Override
    public Observable<BaseResponse<OrderInfoBean>> getOrderInfo(String key, String token,
                                                                String orderId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getOrderInfo(key, token, orderId))
                .flatMap(new Function<Observable<BaseResponse<OrderInfoBean>>, ObservableSource<BaseResponse<OrderInfoBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OrderInfoBean>> apply(Observable<BaseResponse<OrderInfoBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Loads the goods lines of one order as a list; an order with no goods reaches the caller as
     * whatever list the response holds, with no handling here.
     */
    @Override
    public Observable<BaseResponse<List<OrderGoodsDetailBean>>> getOrderGoodsDetail(String key, String token,
                                                                                    String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getOrderGoodsDetail(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse<List<OrderGoodsDetailBean>>>, ObservableSource<BaseResponse<List<OrderGoodsDetailBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<OrderGoodsDetailBean>>> apply(Observable<BaseResponse<List<OrderGoodsDetailBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Loads the payment record of one order as a single OrderPayBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<OrderPayBean>> getPayLogs(String key, String token,
                                                             String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getPayLogs(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse<OrderPayBean>>, ObservableSource<BaseResponse<OrderPayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OrderPayBean>> apply(Observable<BaseResponse<OrderPayBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Submits a payment: five text fields go in a map next to the multipart part, which the caller
     * must build with its own field name and content type.
     */
    @Override
    public Observable<BaseResponse<PayBean>> pay(String key, String token, MultipartBody.Part part,
                                                 String order_id, String pay_id, String pay_amount) {
        // text/plain carries no charset, so OkHttp encodes each string as UTF-8 and adds that
        // charset to the body's content type.
        MediaType plain = MediaType.parse("text/plain");
        // Every string argument must be non-null, because RequestBody.create reads the string's
        // bytes and throws NullPointerException on null before any request is made.
        RequestBody key_body = RequestBody.create(plain, key);
        RequestBody token_body = RequestBody.create(plain, token);
        RequestBody order_id_body = RequestBody.create(plain, order_id);
        RequestBody pay_id_body = RequestBody.create(plain, pay_id);
        RequestBody pay_amount_body = RequestBody.create(plain, pay_amount);
        // The map keys name the text fields handed to MainService.pay; a repeated put with the
        // same key would replace the earlier body, so each name appears once.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("key", key_body);
        map.put("token", token_body);
        map.put("order_id", order_id_body);
        map.put("pay_id", pay_id_body);
        map.put("pay_amount", pay_amount_body);
        // As in getOrderList, the service method is called immediately with the map and part, and
        // flatMap flattens the Observable it returns.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .pay(map, part))
                .flatMap(new Function<Observable<BaseResponse<PayBean>>, ObservableSource<BaseResponse<PayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PayBean>> apply(Observable<BaseResponse<PayBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Uploads one after-sale image with key, token and order_id as text fields, encoded the same
     * way as in pay; the response lists the stored pictures as PictureBean entries.
     */
    @Override
    public Observable<BaseResponse<List<PictureBean>>> uploadAfterSaleImage(String key, String token,
                                                                            MultipartBody.Part part, String order_id) {
        // Same UTF-8 text/plain wrapping as pay; a null key, token or order_id makes
        // RequestBody.create throw here.
        MediaType plain = MediaType.parse("text/plain");
        RequestBody key_body = RequestBody.create(plain, key);
        RequestBody token_body = RequestBody.create(plain, token);
        RequestBody order_id_body = RequestBody.create(plain, order_id);
        // Three fields only: unlike pay, there is no pay_id or pay_amount entry in this map.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("key", key_body);
        map.put("token", token_body);
        map.put("order_id", order_id_body);
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .uploadAfterSaleImage(map, part))
                .flatMap(new Function<Observable<BaseResponse<List<PictureBean>>>, ObservableSource<BaseResponse<List<PictureBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PictureBean>>> apply(Observable<BaseResponse<List<PictureBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Loads the shipping entries of one order as a list, with the same wrap-and-flatten pattern as
     * getOrderList.
     */
    @Override
    public Observable<BaseResponse<List<ShippingBean>>> getShipping(String key, String token,
                                                                    String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getShipping(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse<List<ShippingBean>>>, ObservableSource<BaseResponse<List<ShippingBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ShippingBean>>> apply(Observable<BaseResponse<List<ShippingBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Pages through an order's after-sale records; page and limit are strings forwarded as given,
     * so the caller decides both the page number and the page size.
     */
    @Override
    public Observable<BaseResponse<ListBean<AfterSaleBean>>> getAfterSale(String key, String token,
                                                                          String orderId, String page,
                                                                          String limit) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getAfterSale(key, token, orderId, page, limit))
                .flatMap(new Function<Observable<BaseResponse<ListBean<AfterSaleBean>>>, ObservableSource<BaseResponse<ListBean<AfterSaleBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ListBean<AfterSaleBean>>> apply(Observable<BaseResponse<ListBean<AfterSaleBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Deletes one after-sale picture of an order by its id; the raw BaseResponse carries no typed
     * payload, so callers can only check its untyped contents.
     */
    @Override
    public Observable<BaseResponse> deleteAfterSalePicture(String key, String token,
                                                           String orderId, String id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .deleteAfterSalePicture(key, token, orderId, id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Files an after-sale request; ogId and orderId are both forwarded as separate arguments,
     * together with the text in content.
     */
    @Override
    public Observable<BaseResponse> createAfterSale(String key, String token,
                                                    String ogId, String orderId, String content) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .createAfterSale(key, token, ogId, orderId, content))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Posts a comment on an order; the result is a raw BaseResponse, as with the other write calls
     * in this model.
     */
    @Override
    public Observable<BaseResponse> createComment(String key, String token,
                                                  String orderId, String content) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .createComment(key, token, orderId, content))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Deletes one comment picture by its id, mirroring deleteAfterSalePicture but calling the
     * comment endpoint.
     */
    @Override
    public Observable<BaseResponse> deleteCommentPicture(String key, String token,
                                                         String orderId, String id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .deleteCommentPicture(key, token, orderId, id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Sends the same three text fields and file part as uploadAfterSaleImage, but to the comment
     * image endpoint, and returns the stored pictures the same way.
     */
    @Override
    public Observable<BaseResponse<List<PictureBean>>> uploadCommentImage(String key, String token,
                                                                          MultipartBody.Part part, String order_id) {
        // Same UTF-8 text/plain wrapping as pay, so all three strings must be non-null.
        MediaType plain = MediaType.parse("text/plain");
        RequestBody key_body = RequestBody.create(plain, key);
        RequestBody token_body = RequestBody.create(plain, token);
        RequestBody order_id_body = RequestBody.create(plain, order_id);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("key", key_body);
        map.put("token", token_body);
        map.put("order_id", order_id_body);
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .uploadCommentImage(map, part))
                .flatMap(new Function<Observable<BaseResponse<List<PictureBean>>>, ObservableSource<BaseResponse<List<PictureBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PictureBean>>> apply(Observable<BaseResponse<List<PictureBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Marks an order as received, taking only the order id besides key and token.
     */
    @Override
    public Observable<BaseResponse> orderReceive(String key, String token,
                                                 String orderId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .orderReceive(key, token, orderId))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Clears the comment images of an order in one call, unlike deleteCommentPicture, which takes
     * a single picture id.
     */
    @Override
    public Observable<BaseResponse> clearCommentImage(String key, String token, String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .clearCommentImage(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Clears the after-sale images of an order in one call, the after-sale counterpart of
     * clearCommentImage.
     */
    @Override
    public Observable<BaseResponse> clearAfterSaleImage(String key, String token, String order_id) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .clearAfterSaleImage(key, token, order_id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
