package com.veltanix.kxs.purchaser.mvp.user.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;

import io.reactivex.Observable;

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

        Observable<BaseResponse<UserBean>> mobileCode(String key, String mobile, String type);

        Observable<BaseResponse> editUser(String token, String key, String username, String code);

        Observable<BaseResponse> logout(String key, String token);

        Observable<BaseResponse<VersionBean>> getVersion(String key, String token);

        Observable<BaseResponse<SonUserBean>> getSubUserList(String key, String token, String page, String limit);

        Observable<BaseResponse<MessageBean>> articleInfo(String key, String token, String id);
    }
}
