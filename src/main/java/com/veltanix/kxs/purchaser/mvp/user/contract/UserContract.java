/*
 * Declares both sides of the account screens' MVP wiring. Model lists every account request as an
 * RxJava Observable of a BaseResponse, and View receives results through one untyped load. Most
 * calls take the app key and the user token. login, register, forgetPwd and mobileCode take no
 * token, and getAgent takes only the key. The two upload calls take a field map and a file part
 * instead. Ids, pages and types all travel as strings.
 */
package com.veltanix.kxs.purchaser.mvp.user.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AgentBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AuthBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.BuyerCountBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.ContractBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.OneLevelBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SampleBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The account screens: login, register and password, settings, and the buyer's own records.
 */
public interface UserContract {
    interface View extends IView {
        void load(Object data);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserBean>> login(String key, String username, String password, String loginType);

        Observable<BaseResponse<UserBean>> register(String key, String username, String code, String password, String password2, String loginType);

        Observable<BaseResponse> forgetPwd(String key, String username, String code, String password, String password2);

        /**
         * register, forgetPwd and editUser each take a code argument next to the username, beside
         * this call that takes a mobile and a type.
         */
        Observable<BaseResponse<UserBean>> mobileCode(String key, String mobile, String type);

        /**
         * editUser takes token before key, the reverse of every other call here, so callers must
         * keep that order.
         */
        Observable<BaseResponse> editUser(String token, String key, String username, String code);

        Observable<BaseResponse> logout(String key, String token);

        Observable<BaseResponse<VersionBean>> getVersion(String key, String token);

        /**
         * getSubUserList pages with both page and limit, while getContracts and sampleLogs take a
         * page only.
         */
        Observable<BaseResponse<SonUserBean>> getSubUserList(String key, String token, String page, String limit);

        Observable<BaseResponse<MessageBean>> articleInfo(String key, String token, String id);

        Observable<BaseResponse<AuthBean>> getAuthentication(String key, String token);

        Observable<BaseResponse<BuyerCountBean>> buyerCount(String key, String token);

        /**
         * Neither upload call has a separate key or token argument; params holds the other form
         * fields sent beside the file part.
         */
        Observable<BaseResponse> uploadImg(Map<String, RequestBody> params, MultipartBody.Part file);

        Observable<BaseResponse> upload(Map<String, RequestBody> params, MultipartBody.Part file);

        Observable<BaseResponse<ListBean<ContractBean>>> getContracts(String key, String token, String status, String page);

        Observable<BaseResponse> getContractDetail(String key, String token, String id);

        Observable<BaseResponse<ListBean<SampleBean>>> sampleLogs(String key, String token, String page);

        Observable<BaseResponse<SampleBean>> sampleInfo(String key, String token, String id);

        Observable<BaseResponse<List<OneLevelBean>>> getGoodsCategory(String key, String token);

        Observable<BaseResponse<List<AgentBean>>> getAgent(String key);

        Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type);

        /** fields: the fifteen fields of MainService.setAuthentication after key and token, in its order. */
        Observable<BaseResponse> setAuthentication(String key, String token, String... fields);

        /**
         * Takes fields in the same fifteen-entry layout as setAuthentication; UserModel reads
         * exactly indexes 0 to 14 of either array.
         */
        Observable<BaseResponse> waitAuthentication(String key, String token, String... fields);
    }
}
