package com.veltanix.kxs.purchaser.mvp.user.presenter;

import android.app.Application;
import android.support.v7.app.AlertDialog;

import com.frame.library.utils.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.base.AppPresenter;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserPresenter extends AppPresenter<UserContract.Model, UserContract.View> {
    /** The login_type this app logs in with. */
    private static final String LOGIN_TYPE = "1";

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, Application application) {
        super(model, rootView, application);
    }

    /** Stores the token under "token" and hands the UserBean to the view. */
    public void login(String username, String password) {
        request(mModel.login(Api.KEY, username, password, LOGIN_TYPE), data -> {
            SPUtils.put(mApplication, "token", ((UserBean) data).getToken());
            mRootView.load(data);
        });
    }

    public void register(String username, String code, String password, String password2, RequestCallBack callBack) {
        request(mModel.register(Api.KEY, username, code, password, password2, LOGIN_TYPE), callBack);
    }

    public void forgetPwd(String username, String code, String password, String password2, RequestCallBack callBack) {
        request(mModel.forgetPwd(Api.KEY, username, code, password, password2), callBack);
    }

    /** type: "1" register, "2" password, "3" a new account number. */
    public void mobileCode(String mobile, String type, RequestCallBack callBack) {
        request(mModel.mobileCode(Api.KEY, mobile, type), callBack);
    }

    public void editUser(String username, String code, RequestCallBack callBack) {
        request(mModel.editUser(token(), Api.KEY, username, code), callBack);
    }

    /** Forgets the token and leaves for login with the task cleared. */
    public void logout() {
        request(mModel.logout(Api.KEY, token()), data -> {
            SPUtils.remove(mApplication, "token");
            LoginActivity.startActivityForClearTask(context());
        });
    }

    public void getVersion(RequestCallBack callBack) {
        request(mModel.getVersion(Api.KEY, token()), callBack);
    }

    /** Shows the sub-accounts of the page in a list dialog over the view (from: 0 settings). */
    public void getSubUserList(int page, int limit, int from) {
        request(mModel.getSubUserList(Api.KEY, token(), page + "", limit + ""), data -> {
            List<SonUserBean.DataBean> users = ((SonUserBean) data).getData();
            String[] names = new String[users.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = users.get(i).getUser() + "（" + users.get(i).getGroup() + "）";
            }
            new AlertDialog.Builder(mRootView.getActivity()).setTitle("子账号")
                    .setMessage(names.length == 0 ? "暂无子账号" : null).setItems(names, null)
                    .setPositiveButton("确定", null).show();
        });
    }

    public void articleInfo(String id, RequestCallBack callBack) {
        request(mModel.articleInfo(Api.KEY, token(), id), callBack, true);
    }
}
