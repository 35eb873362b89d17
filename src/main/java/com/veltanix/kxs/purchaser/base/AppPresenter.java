/*
 * Base presenter with three helpers for subclasses: a Context for starting screens, the stored
 * login token, and request(). request wraps a BaseResponse Observable with threading, the loading
 * indicator and response-code handling. Callbacks always run on the main thread, and the
 * subscription is handed to addDispose.
 */
package com.veltanix.kxs.purchaser.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.frame.library.utils.SPUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each request on io and answers on the main thread with loading shown meanwhile. The data
 * of a successful answer goes to onData; a failed one shows its msg, and an expired token opens
 * login instead.
 */
public class AppPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    protected final Application mApplication;

    public AppPresenter(M model, V rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /** The view's activity where it has one, so that screens it starts join its task. */
    protected Context context() {
        // An activity view is used directly, a fragment only while attached (getActivity() is null
        // otherwise), and anything else falls back to the application.
        if (mRootView instanceof Activity) {
            return (Activity) mRootView;
        }
        if (mRootView instanceof Fragment && ((Fragment) mRootView).getActivity() != null) {
            return ((Fragment) mRootView).getActivity();
        }
        return mApplication;
    }

    protected String token() {
        // The stored "token" value as text, or "" when none is stored.
        return SPUtils.get(mApplication, "token", "").toString();
    }

    /**
     * Same as below with nullOnFailure false, so onData only sees data from successful answers.
     */
    protected void request(Observable<? extends BaseResponse> call, RequestCallBack onData) {
        request(call, onData, false);
    }

    /** With nullOnFailure, onData also gets null when the call fails. */
    protected void request(Observable<? extends BaseResponse> call, final RequestCallBack onData, final boolean nullOnFailure) {
        // Of two subscribeOn calls, the one nearest the source wins, so the call runs on io; the
        // later main-thread subscribeOn makes doOnSubscribe's showLoading run on the main thread.
        addDispose(call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error and disposal alike; the view may already
                    // be gone by then, hence the null check.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(response -> {
                    if (response.getCode() == Api.SUCCESS) {
                        onData.callBack(response.getData());
                        return;
                    }
                    // An expired token opens login instead of showing msg; with nullOnFailure,
                    // onData still gets null after either branch.
                    if (response.getCode() == Api.TOKEN_OVERDUE) {
                        LoginActivity.startActivityForTokenOverdue(context());
                    } else {
                        ArmsUtils.makeText(mApplication, response.getMsg());
                    }
                    if (nullOnFailure) {
                        onData.callBack(null);
                    }
                }, error -> {
                    // Every error, whether from the network or from parsing, gets the same fixed
                    // toast.
                    ArmsUtils.makeText(mApplication, "网络异常，请稍后重试");
                    if (nullOnFailure) {
                        onData.callBack(null);
                    }
                }));
    }
}
