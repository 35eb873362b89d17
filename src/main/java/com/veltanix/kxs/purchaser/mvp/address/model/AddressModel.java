/*
 * Implements the address model by turning each contract call into a request on the Retrofit
 * MainService obtained from the repository manager. Parameters pass through unchanged and in
 * order, with key and token first. Most methods wrap the service's Observable in Observable.just
 * and flatMap it back out unchanged, so subscribers see exactly the service's emissions;
 * getRegionList returns the service Observable directly. The class keeps no per-request state, so
 * calls can be made in any order, and onDestroy only releases references.
 */
package com.veltanix.kxs.purchaser.mvp.address.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressResolveBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.ContractCreateBean;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;

import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so a component of that scope hands one instance to all of its injection points.
 */
@ActivityScope
public class AddressModel extends BaseModel implements AddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        // The base class keeps the inherited mRepositoryManager that every request below uses.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<AddressBean>>> addressList(String key, String token) {
        // The service Observable is built when this method runs. just emits it once and flatMap
        // subscribes to it, so a service stream of one list followed by completion reaches the
        // subscriber as that same list followed by completion, and a service error arrives as the
        // stream's error.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressList(key,token))
                .flatMap(new Function<Observable<BaseResponse<List<AddressBean>>>, ObservableSource<BaseResponse<List<AddressBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<AddressBean>>> apply(Observable<BaseResponse<List<AddressBean>>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<AddressResolveBean>> addressResolve(String key, String token,String address) {
        // Forwards address with key and token; same pass-through shape as addressList, yielding an
        // AddressResolveBean.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressResolve(key,token,address))
                .flatMap(new Function<Observable<BaseResponse<AddressResolveBean>>, ObservableSource<BaseResponse<AddressResolveBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AddressResolveBean>> apply(Observable<BaseResponse<AddressResolveBean>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> addrAdd(String key, String token, String goods_id, String number, String grade_id, String format_id, String address_ids) {
        // Returns a raw BaseResponse, so callers receive no typed payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addrAdd(key,token,goods_id,number,grade_id,format_id,address_ids))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> addressAdd(String key, String token, String consignee, String mobile, String province, String city, String district,String address) {
        // MainService receives province, city and district as separate strings, in that order,
        // after consignee and mobile.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressAdd(key,token,consignee,mobile,province,city,district,address))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<AddressBean>> addressEdit(String key, String token, String id) {
        // Fetches one AddressBean for id; nothing here checks arguments, so a null id is forwarded
        // as is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressEdit(key,token,id))
                .flatMap(new Function<Observable<BaseResponse<AddressBean>>, ObservableSource<BaseResponse<AddressBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AddressBean>> apply(Observable<BaseResponse<AddressBean>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> addressSaveEdit(String key, String token, String id, String consignee, String mobile, String province, String city, String district,String address) {
        // Same fields as addressAdd plus the id of the record being changed, which comes right
        // after key and token.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressSaveEdit(key,token,id,consignee,mobile,province,city,district,address))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> addressDel(String key, String token, String id) {

        // Deletion by id with an untyped BaseResponse result; each call invokes the service method
        // again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).addressDel(key,token,id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ContractCreateBean>> contractCreate(String key, String token, String cart_id) {
        // Passes cart_id through and yields a ContractCreateBean payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class).contractCreate(key,token,cart_id))
                .flatMap(new Function<Observable<BaseResponse<ContractCreateBean>>, ObservableSource<BaseResponse<ContractCreateBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ContractCreateBean>> apply(Observable<BaseResponse<ContractCreateBean>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type) {
        // Unlike the other methods, returns the service Observable without the just and flatMap
        // wrapper; subscribers see the same emissions either way.
        return mRepositoryManager.obtainRetrofitService(MainService.class).getRegionList(key, token, region_type);
    }
}
