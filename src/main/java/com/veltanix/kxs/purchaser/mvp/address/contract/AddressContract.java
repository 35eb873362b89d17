/*
 * Declares both sides of the address feature's MVP contract. The view receives results through one
 * untyped load call and exposes its Activity. Every model method takes key and token first and
 * returns an RxJava Observable of BaseResponse, typed by the payload that call yields.
 */
package com.veltanix.kxs.purchaser.mvp.address.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressResolveBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.ContractCreateBean;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;

import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    interface View extends IView {
        /**
         * Takes Object, so the view must cast to the type it expects for each kind of result.
         */
        void load(Object data);
        Activity getActivity();
    }
    interface Model extends IModel {
        Observable<BaseResponse<List<AddressBean>>> addressList(String key, String token);

        Observable<BaseResponse<AddressResolveBean>> addressResolve(String key, String token,String address);

        /**
         * address_ids arrives as one string, so any joining of several ids happens before this
         * call.
         */
        Observable<BaseResponse> addrAdd(String key, String token, String goods_id, String number, String grade_id,String format_id,String address_ids);

        Observable<BaseResponse> addressAdd(String key, String token, String consignee, String mobile, String province, String city, String district,String address);

        Observable<BaseResponse<AddressBean>> addressEdit(String key, String token, String id);

        Observable<BaseResponse> addressSaveEdit(String key, String token, String id, String consignee, String mobile, String province, String city, String district,String address);

        Observable<BaseResponse> addressDel(String key, String token, String id);

        Observable<BaseResponse<ContractCreateBean>> contractCreate(String key, String token,String cart_id);

        Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type);

    }
}
