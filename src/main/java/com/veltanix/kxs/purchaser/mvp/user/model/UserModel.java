/*
 * Implements the account Model by handing every request to the Retrofit MainService obtained from
 * the repository manager. Each method returns that Observable unchanged, so no request goes out
 * until a subscriber arrives, and no response is altered here. The only logic is in
 * setAuthentication and waitAuthentication, which spread a varargs array over MainService's
 * fifteen fixed parameters.
 */
package com.veltanix.kxs.purchaser.mvp.user.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AgentBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AuthBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.BuyerCountBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.ContractBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.OneLevelBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SampleBean;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * Each method is the MainService call of the same name, arguments in its order.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * The repository manager comes from AppComponent through DaggerUserComponent. It is the
     * model's only state, held by BaseModel as mRepositoryManager.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is requested from the repository manager on every call rather than kept in a
     * field.
     */
    private MainService service() {
        return mRepositoryManager.obtainRetrofitService(MainService.class);
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(String key, String username, String password, String loginType) {
        return service().login(key, username, password, loginType);
    }

    @Override
    public Observable<BaseResponse<UserBean>> register(String key, String username, String code, String password, String password2, String loginType) {
        return service().register(key, username, code, password, password2, loginType);
    }

    @Override
    public Observable<BaseResponse> forgetPwd(String key, String username, String code, String password, String password2) {
        return service().forgetPwd(key, username, code, password, password2);
    }

    @Override
    public Observable<BaseResponse<UserBean>> mobileCode(String key, String mobile, String type) {
        return service().mobileCode(key, mobile, type);
    }

    @Override
    public Observable<BaseResponse> editUser(String token, String key, String username, String code) {
        return service().editUser(token, key, username, code);
    }

    @Override
    public Observable<BaseResponse> logout(String key, String token) {
        return service().logout(key, token);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getVersion(String key, String token) {
        return service().getVersion(key, token);
    }

    @Override
    public Observable<BaseResponse<SonUserBean>> getSubUserList(String key, String token, String page, String limit) {
        return service().getSubUserList(key, token, page, limit);
    }

    @Override
    public Observable<BaseResponse<MessageBean>> articleInfo(String key, String token, String id) {
        return service().articleInfo(key, token, id);
    }

    @Override
    public Observable<BaseResponse<AuthBean>> getAuthentication(String key, String token) {
        return service().getAuthentication(key, token);
    }

    @Override
    public Observable<BaseResponse<BuyerCountBean>> buyerCount(String key, String token) {
        return service().buyerCount(key, token);
    }

    @Override
    public Observable<BaseResponse> uploadImg(Map<String, RequestBody> params, MultipartBody.Part file) {
        return service().uploadImg(params, file);
    }

    @Override
    public Observable<BaseResponse> upload(Map<String, RequestBody> params, MultipartBody.Part file) {
        return service().upload(params, file);
    }

    @Override
    public Observable<BaseResponse<ListBean<ContractBean>>> getContracts(String key, String token, String status, String page) {
        return service().getContracts(key, token, status, page);
    }

    @Override
    public Observable<BaseResponse> getContractDetail(String key, String token, String id) {
        // getContractDetail returns a bare BaseResponse with no typed body, unlike getContracts.
        return service().getContractDetail(key, token, id);
    }

    @Override
    public Observable<BaseResponse<ListBean<SampleBean>>> sampleLogs(String key, String token, String page) {
        return service().sampleLogs(key, token, page);
    }

    @Override
    public Observable<BaseResponse<SampleBean>> sampleInfo(String key, String token, String id) {
        return service().sampleInfo(key, token, id);
    }

    @Override
    public Observable<BaseResponse<List<OneLevelBean>>> getGoodsCategory(String key, String token) {
        return service().getGoodsCategory(key, token);
    }

    @Override
    public Observable<BaseResponse<List<AgentBean>>> getAgent(String key) {
        return service().getAgent(key);
    }

    @Override
    public Observable<BaseResponse<List<Country>>> getRegionList(String key, String token, String region_type) {
        return service().getRegionList(key, token, region_type);
    }

    @Override
    public Observable<BaseResponse> setAuthentication(String key, String token, String... fields) {
        return service().setAuthentication(key, token, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
                fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14]);
    }

    @Override
    public Observable<BaseResponse> waitAuthentication(String key, String token, String... fields) {
        return service().waitAuthentication(key, token, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
                fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14]);
    }
}
