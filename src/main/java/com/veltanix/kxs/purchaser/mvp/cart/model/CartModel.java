/*
 * Cart data access. Each method fetches the Retrofit MainService from the repository manager and
 * returns that service's Observable unchanged, adding no mapping, caching or threading. A Retrofit
 * Observable sends its request only when subscribed, so calling these methods alone sends nothing;
 * the presenter must subscribe. Argument order must match MainService exactly: every argument is a
 * String, so a swap would still compile.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressResolveBean;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.GoodsPriceBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleDetialBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Each method is the MainService call of the same name, arguments in its order.
 */
@ActivityScope
public class CartModel extends BaseModel implements CartContract.Model {

    /**
     * The repository manager comes from the app component through Dagger.
     */
    @Inject
    public CartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched on each call rather than kept in a field.
     */
    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    @Override
    public Observable<BaseResponse<FormatsBean>> getFormats(String key, String token, String goods_id) {
        // Formats of one goods, looked up by goods_id.
        return service().getFormats(key, token, goods_id);
    }

    @Override
    public Observable<BaseResponse<GoodsPriceBean>> changePrice(String key, String token, String goods_id, String grade_id, String format_id, String number) {
        // Asks for the price of the given grade, format and quantity; it comes back in a
        // GoodsPriceBean.
        return service().changePrice(key, token, goods_id, grade_id, format_id, number);
    }

    @Override
    public Observable<BaseResponse<SingleInfo>> singleInfo(String key, String token, String cart_id, String goods_id) {
        // The entries for one goods inside one cart.
        return service().singleInfo(key, token, cart_id, goods_id);
    }

    @Override
    public Observable<BaseResponse> cartRemove(String key, String token, String cart_id, String info_id) {
        // Returns a raw envelope, since only code and msg matter for a removal.
        return service().cartRemove(key, token, cart_id, info_id);
    }

    @Override
    public Observable<BaseResponse<ProductInfo>> getProductDetail(String key, String token, String goods_id, String select_type) {
        // select_type is passed through as given.
        return service().getProductDetail(key, token, goods_id, select_type);
    }

    @Override
    public Observable<BaseResponse> singleAdd(String key, String token, String goods_id, String number, String grade_id, String format_id,
                                              String consignee, String mobile, String province, String city, String district, String address) {
        // Twelve strings in a row: goods and spec come first, then consignee and address.
        return service().singleAdd(key, token, goods_id, number, grade_id, format_id, consignee, mobile, province, city, district, address);
    }

    @Override
    public Observable<BaseResponse<SingleDetialBean>> singleEdit(String key, String token, String cart_id, String info_id) {
        // Loads one entry's current values for the edit form.
        return service().singleEdit(key, token, cart_id, info_id);
    }

    @Override
    public Observable<BaseResponse> saveEdit(String key, String token, String cart_id, String info_id, String grade_id, String format_id, String number,
                                             String consignee, String mobile, String province, String city, String district, String address) {
        // Thirteen strings: cart_id and info_id identify the entry, followed by spec, quantity and
        // address.
        return service().saveEdit(key, token, cart_id, info_id, grade_id, format_id, number, consignee, mobile, province, city, district, address);
    }

    @Override
    public Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type) {
        // The caller chooses the region type here.
        return service().getRegionList(key, token, region_type);
    }

    @Override
    public Observable<BaseResponse<AddressResolveBean>> addressResolve(String key, String token, String address) {
        // Pasted address text goes in, and the parsed fields come back as an AddressResolveBean.
        return service().addressResolve(key, token, address);
    }
}
