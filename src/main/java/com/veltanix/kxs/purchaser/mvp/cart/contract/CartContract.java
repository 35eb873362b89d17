/*
 * Declares what the cart screens and their data layer must provide. The view receives every answer
 * through one untyped load and exposes its activity. The model maps each cart action to one
 * request that returns an Observable of the reply envelope. The envelope is typed where the reply
 * carries data and raw where only the code matters. Every argument is text, numbers included.
 */
package com.veltanix.kxs.purchaser.mvp.cart.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressResolveBean;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.GoodsPriceBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleDetialBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import java.util.List;

import io.reactivex.Observable;

/**
 * One goods' delivery entries in the cart: specs and prices, adding, editing and removing entries.
 */
public interface CartContract {
    interface View extends IView {
        void load(Object data);

        /**
         * Lets code that holds only the view reach an Android context.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<FormatsBean>> getFormats(String key, String token, String goods_id);

        /**
         * Price of the goods for a given grade, format and quantity.
         */
        Observable<BaseResponse<GoodsPriceBean>> changePrice(String key, String token, String goods_id, String grade_id, String format_id, String number);

        Observable<BaseResponse<SingleInfo>> singleInfo(String key, String token, String cart_id, String goods_id);

        /**
         * An entry is identified by both its cart id and its info id.
         */
        Observable<BaseResponse> cartRemove(String key, String token, String cart_id, String info_id);

        Observable<BaseResponse<ProductInfo>> getProductDetail(String key, String token, String goods_id, String select_type);

        /**
         * One delivery entry: the goods, its spec and quantity, and a full address split into
         * region ids and street.
         */
        Observable<BaseResponse> singleAdd(String key, String token, String goods_id, String number, String grade_id, String format_id,
                                           String consignee, String mobile, String province, String city, String district, String address);

        Observable<BaseResponse<SingleDetialBean>> singleEdit(String key, String token, String cart_id, String info_id);

        /**
         * Replaces the spec, quantity and address of the entry identified by cart_id and info_id.
         */
        Observable<BaseResponse> saveEdit(String key, String token, String cart_id, String info_id, String grade_id, String format_id, String number,
                                          String consignee, String mobile, String province, String city, String district, String address);

        Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type);

        /**
         * Sends pasted text and gets back the address fields read out of it.
         */
        Observable<BaseResponse<AddressResolveBean>> addressResolve(String key, String token, String address);
    }
}
