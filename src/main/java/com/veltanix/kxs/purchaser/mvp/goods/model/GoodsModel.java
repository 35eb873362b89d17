/*
 * Sends the goods requests through the MainService that the repository manager provides, one
 * method per Model call. Each method only forwards its arguments and returns the service's
 * Observable untouched. No threading, retry or error handling is added here, and callers get the
 * same BaseResponse types the service declares.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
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

import javax.inject.Inject;

/**
 * Each method is the MainService call of the same name, arguments in its order.
 */
@ActivityScope
public class GoodsModel extends BaseModel implements GoodsContract.Model {

    @Inject
    public GoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the service on each call instead of keeping it in a field.
     */
    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    @Override
    public Observable<BaseResponse<ListBean<GoodsBean>>> getGoodsList(Map<String, String> map) {
        // The map goes out as the caller built it; GoodsPresenter puts key, token, page and limit
        // into it, next to the filters from GoodsListArgs.
        return service().getGoodsList(map);
    }

    @Override
    public Observable<BaseResponse<ListBean<GoodsBean>>> getVipGoodsList(String key, String token, String keyword, String type_id, String city_id, String is_taste, String page, String limit) {
        // Eight strings in a row: swapping two still compiles but sends each value under the wrong
        // name, so keep the order of the service's parameters.
        return service().getVipGoodsList(key, token, keyword, type_id, city_id, is_taste, page, limit);
    }

    @Override
    public Observable<BaseResponse<ListBean<GoodsBean>>> myCollect(String key, String token, String page, String limit) {
        return service().myCollect(key, token, page, limit);
    }

    @Override
    public Observable<BaseResponse> collectOrCancel(String key, String token, String goods_id) {
        return service().collectOrCancel(key, token, goods_id);
    }

    @Override
    public Observable<BaseResponse<ProductInfo>> getProductDetail(String key, String token, String goods_id, String select_type) {
        return service().getProductDetail(key, token, goods_id, select_type);
    }

    @Override
    public Observable<BaseResponse<SampleApplyInfo>> applySample(String key, String token, String goods_id, String channel, String sale_num, String contact, String mobile, String province, String city, String district, String address, String intro) {
        // The twelve strings pass in the order the service declares them; GoodsPresenter has
        // already turned province, city and district from ints into text.
        return service().applySample(key, token, goods_id, channel, sale_num, contact, mobile, province, city, district, address, intro);
    }

    @Override
    public Observable<BaseResponse<SampleInfo>> lookSample(String key, String token, String goods_id) {
        return service().lookSample(key, token, goods_id);
    }

    @Override
    public Observable<BaseResponse> applyVipGoods(String key, String token, String goods_id, String content, String region_id, String by_type) {
        return service().applyVipGoods(key, token, goods_id, content, region_id, by_type);
    }

    @Override
    public Observable<BaseResponse<ListBean<BuyPjInfo>>> getGoodsComment(String key, String token, String goods_id, String page, String limit) {
        // page and limit are strings; GoodsPresenter sends its page size of 10 as limit.
        return service().getGoodsComment(key, token, goods_id, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type) {
        // region_type goes through unchanged from the caller of GoodsPresenter.getRegionList.
        return service().getRegionList(key, token, region_type);
    }
}
