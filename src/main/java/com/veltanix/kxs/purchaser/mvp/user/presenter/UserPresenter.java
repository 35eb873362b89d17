/*
 * Turns each screen action into a model request made through the inherited request helper. Every
 * call passes Api.KEY, and signed-in calls also pass the value of token(). Results go either to a
 * RequestCallBack supplied by the caller or to mRootView.load, and a few handlers act themselves:
 * login writes the token to shared preferences under "token", logout removes it and restarts at
 * login, and getSubUserList builds its own dialog. Most calls send the stored token, so login must
 * have succeeded first. Uploads build a multipart body with key and token as text parts beside the
 * image file.
 */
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Scoped per activity, so each screen that injects it gets its own presenter bound to its own
 * view.
 */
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
        // The cast assumes the model's login call yields a UserBean. The token is saved before the
        // view hears of success, so anything the view starts next can already find it stored.
        request(mModel.login(Api.KEY, username, password, LOGIN_TYPE), data -> {
            SPUtils.put(mApplication, "token", ((UserBean) data).getToken());
            mRootView.load(data);
        });
    }

    public void register(String username, String code, String password, String password2, RequestCallBack callBack) {
        // Unlike forgetPwd, register also sends LOGIN_TYPE; both report to the caller's callback
        // rather than to the view.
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
        // editUser places token() before Api.KEY, following the model method's parameter order.
        request(mModel.editUser(token(), Api.KEY, username, code), callBack);
    }

    /** Forgets the token and leaves for login with the task cleared. */
    public void logout() {
        // Removing the token and jumping to login happen inside the result handler, so they follow
        // the server's reply rather than preceding it.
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
        // page and limit are sent as strings by concatenation; for example, page 2 becomes "2".
        request(mModel.getSubUserList(Api.KEY, token(), page + "", limit + ""), data -> {
            List<SonUserBean.DataBean> users = ((SonUserBean) data).getData();
            // One line per sub-account; for example, user "li" in group "sales" becomes li（sales）.
            String[] names = new String[users.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = users.get(i).getUser() + "（" + users.get(i).getGroup() + "）";
            }
            // An AlertDialog with a message shows no item list, so the message is set only when
            // there are no sub-accounts and is null otherwise, letting the names appear.
            new AlertDialog.Builder(mRootView.getActivity()).setTitle("子账号")
                    .setMessage(names.length == 0 ? "暂无子账号" : null).setItems(names, null)
                    .setPositiveButton("确定", null).show();
        });
    }

    public void articleInfo(String id, RequestCallBack callBack) {
        request(mModel.articleInfo(Api.KEY, token(), id), callBack, true);
    }

    /** The authentication record, to view.load. */
    public void getAuthentication() {
        // mRootView::load receives the raw result, which AuthenticationActivity.load casts to
        // AuthBean.
        request(mModel.getAuthentication(Api.KEY, token()), mRootView::load);
    }

    public void buyerCount(RequestCallBack callBack) {
        request(mModel.buyerCount(Api.KEY, token()), callBack);
    }

    /** Uploads the avatar. */
    public void uploadImg(File file, RequestCallBack callBack) {
        // Shares the key and token parts and the file part with upload; only the model endpoint
        // differs.
        request(mModel.uploadImg(parts(), filePart(file)), callBack);
    }

    /** Uploads a picture; the data carries its "path". */
    public void upload(File file, RequestCallBack callBack) {
        request(mModel.upload(parts(), filePart(file)), callBack);
    }

    private Map<String, RequestBody> parts() {
        // Each value is its own text/plain part, so the server reads key and token as form fields
        // next to the file.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("key", RequestBody.create(MediaType.parse("text/plain"), Api.KEY));
        parts.put("token", RequestBody.create(MediaType.parse("text/plain"), token()));
        return parts;
    }

    private static MultipartBody.Part filePart(File file) {
        // The file goes under the form name "file" with its own file name, always labelled
        // image/jpeg whatever its actual format.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    /** One page of contracts ("1" to sign, "2" signed), to view.load. */
    public void getContract(String status, int page) {
        // status passes through unchanged, and page is sent as a string.
        request(mModel.getContracts(Api.KEY, token(), status, page + ""), mRootView::load);
    }

    /** The contract's "viewUrl", or null when it can't be had. */
    public void getContractDetail(int id, RequestCallBack callBack) {
        // The int id is sent as a string, for example 42 as "42".
        request(mModel.getContractDetail(Api.KEY, token(), id + ""), callBack, true);
    }

    /** One page of sample applications, to view.load. */
    public void sampleLogs(int page) {
        request(mModel.sampleLogs(Api.KEY, token(), page + ""), mRootView::load);
    }

    /** One sample application, to view.load. */
    public void sampleInfo(int id) {
        request(mModel.sampleInfo(Api.KEY, token(), id + ""), mRootView::load);
    }

    public void getGoodsCategory(RequestCallBack callBack) {
        request(mModel.getGoodsCategory(Api.KEY, token()), callBack);
    }

    public void getAgent(RequestCallBack callBack) {
        request(mModel.getAgent(Api.KEY), callBack);
    }

    /** The region tree, countries first. */
    public void getRegionList(RequestCallBack callBack) {
        request(mModel.getRegionList(Api.KEY, token(), "3"), callBack);
    }

    /** Submits the authentication (fields in MainService.setAuthentication's order), or only saves it. */
    public void setAuthentication(boolean submit, String[] fields, RequestCallBack callBack) {
        // submit picks the model method: true sends the fields for review through
        // setAuthentication, false saves them through waitAuthentication. Both take the same
        // ordered array.
        request(submit ? mModel.setAuthentication(Api.KEY, token(), fields) : mModel.waitAuthentication(Api.KEY, token(), fields), callBack);
    }
}
