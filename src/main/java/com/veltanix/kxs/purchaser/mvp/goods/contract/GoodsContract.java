/*
 * Declares the two sides of the goods screens. The Model returns one RxJava Observable per server
 * call, each wrapped in BaseResponse, and the presenter passes what it carries either to a View
 * method or to a caller's RequestCallBack. View methods take Object so they can stand in as
 * RequestCallBack targets, as GoodsPresenter does with mRootView::load. The receiving screen must
 * cast the data to the page type it expects.
 */
package com.veltanix.kxs.purchaser.mvp.goods.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.BuyPjInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.SampleApplyInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.SampleInfo;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Goods: lists, search, collects, one goods' detail and comments, and samples of it.
 */
public interface GoodsContract {
    interface View extends IView {
        void load(Object data);

        void loadList(Object data);

        Activity getActivity();
    }

    /**
     * Every call takes the app key and the user token first, and every other value, numbers
     * included, goes as a string.
     */
    interface Model extends IModel {
        Observable<BaseResponse<ListBean<GoodsBean>>> getGoodsList(Map<String, String> map);

        Observable<BaseResponse<ListBean<GoodsBean>>> getVipGoodsList(String key, String token, String keyword, String type_id, String city_id, String is_taste, String page, String limit);

        Observable<BaseResponse<ListBean<GoodsBean>>> myCollect(String key, String token, String page, String limit);

        Observable<BaseResponse> collectOrCancel(String key, String token, String goods_id);

        /**
         * select_type is sent as given; GoodsPresenter always passes "1".
         */
        Observable<BaseResponse<ProductInfo>> getProductDetail(String key, String token, String goods_id, String select_type);

        Observable<BaseResponse<SampleApplyInfo>> applySample(String key, String token, String goods_id, String channel, String sale_num, String contact,
                                                              String mobile, String province, String city, String district, String address, String intro);

        Observable<BaseResponse<SampleInfo>> lookSample(String key, String token, String goods_id);

        /**
         * region_id and by_type are free strings here; GoodsPresenter sends an empty region_id and
         * by_type "1".
         */
        Observable<BaseResponse> applyVipGoods(String key, String token, String goods_id, String content, String region_id, String by_type);

        Observable<BaseResponse<ListBean<BuyPjInfo>>> getGoodsComment(String key, String token, String goods_id, String page, String limit);

        Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type);
    }
}
