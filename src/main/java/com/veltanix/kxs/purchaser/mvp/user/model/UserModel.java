package com.veltanix.kxs.purchaser.mvp.user.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Each method is the MainService call of the same name, arguments in its order.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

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
}
