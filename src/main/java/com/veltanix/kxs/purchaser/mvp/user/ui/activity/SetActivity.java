/*
 * Settings screen that shows the installed version and asks the presenter for the server's latest
 * version. When the server build is newer, it reveals the update entry. Tapping that entry gets
 * storage permission where required, then downloads the package through UpdateAppManager while a
 * horizontal progress dialog is shown. Other rows open account screens, log out, load the
 * sub-account list, or open article pages from presenter callbacks. needUpdate and updateUrl are
 * set only by the version callback, so tapping update before that response arrives does nothing.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.frame.library.utils.FrameUtils;
import com.frame.library.utils.PermissionUtils;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.autoupdate.HProgressDialogUtils;
import com.veltanix.kxs.purchaser.mvp.autoupdate.UpdateAppHttpUtil;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import java.io.File;

public class SetActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Both storage permissions are requested together before downloading on API 23 and above.
     */
    private static final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};//6.0以上需请求的权限
    @BindView(R.id.activity_set_updapte_tv)
    TextView tvUpdate;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.activity_set_subaccount_tv)
    TextView tvSubaccount;
    @BindView(R.id.activity_set_version_tv)
    TextView tvVersion;
    @BindView(R.id.activity_set_logout_tv)
    TextView tvLogout;

    /**
     * Set by the version callback and appended to the download host in onlyDownload.
     */
    private String updateUrl;
    private String versionCode;
    private String versionName;
    /**
     * Stays false until the version callback finds a newer build, and the update tap is ignored
     * while it is false.
     */
    private boolean needUpdate;//是否更新

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        tvTitle.setText("系统设置");
        tvVersion.setText("v" + FrameUtils.longVersionName(getActivity()));
        mPresenter.getVersion(new RequestCallBack() {
            @Override
            public void callBack(Object result) {
                // The cast expects the presenter to deliver a VersionBean.
                VersionBean versionBean = (VersionBean) result;
                updateUrl = versionBean.getAndroid();
                versionCode = versionBean.getVersionCode();
                versionName = versionBean.getVersionName();

                int oldVersionCode = FrameUtils.longVersionCode(getActivity());
                // Integer.valueOf needs versionCode to be a decimal integer string; otherwise it
                // throws NumberFormatException inside this callback.
                int newVersionCode = Integer.valueOf(versionCode);
                LogUtils.debugInfo("new--" + newVersionCode + "--old--" + oldVersionCode);
                // Example: an installed code of 12 and a server code of 13 show the entry, while
                // 13 against 13 hides it. INVISIBLE keeps the entry's space in the layout.
                if (oldVersionCode < newVersionCode) {
                    needUpdate = true;
                    tvUpdate.setVisibility(View.VISIBLE);
                } else {
                    needUpdate = false;
                    tvUpdate.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only if there is at least one result, so an empty array, which Android
        // delivers when the request is interrupted, counts as denied. Once the flag is false it
        // stays false, because the && check then fails: GRANTED, DENIED, GRANTED gives true,
        // false, false.
        boolean hasAllPermissions = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED && hasAllPermissions) {
                hasAllPermissions = true;
            } else {
                hasAllPermissions = false;
            }
        }
        if (hasAllPermissions) {
            onlyDownload();
        } else {
            ArmsUtils.makeText(getActivity(), "权限被拒绝");
        }
    }

    @OnClick({R.id.activity_set_modifypwd_tv, R.id.activity_set_changenum, R.id.ll_update, R.id.back, R.id.activity_set_logout_tv, R.id.activity_set_subaccount_tv, R.id.activity_set_yonghufuwu_tv, R.id.activity_set_yinsi_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_set_modifypwd_tv://修改密码
                RegisterActivity.startActivity(getActivity(), "修改密码");
                break;
            case R.id.activity_set_changenum://修改账号
                RegisterActivity.startActivity(getActivity(), "修改账号");
                break;
            case R.id.activity_set_logout_tv:
                mPresenter.logout();
                break;
            case R.id.activity_set_subaccount_tv:
                mPresenter.getSubUserList(1, 10, 0);
                break;
            case R.id.activity_set_yonghufuwu_tv:
                // "1" and "2" are passed to the presenter to pick which article to fetch.
                getArtical("1");
                break;
            case R.id.activity_set_yinsi_tv:
                getArtical("2");
                break;
            case R.id.ll_update://更新
                // Ignored until the version check has found a newer build.
                if (!needUpdate) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 0x99 is the request code. onHasPermission starts the download directly, and
                    // the onRequestPermissionsResult override also downloads when the answer comes
                    // from the system prompt.
                    PermissionUtils.checkAndRequestMorePermissions(getActivity(), permissions, 0x99, new PermissionUtils.PermissionRequestSuccessCallBack() {
                        @Override
                        public void onHasPermission() {
                            onlyDownload();
                        }
                    });
                } else {//6.0一下不需要动态申请权限
                    onlyDownload();
                }
                break;
        }
    }

    private void getArtical(String type) {
        mPresenter.articleInfo(type, new RequestCallBack() {
            @Override
            public void callBack(Object result) {
                // A null result opens nothing.
                if (result != null) {
                    MessageBean messageBean = (MessageBean) result;
                    WebViewAcivity.startActivityForArticle(getActivity(), messageBean);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void load(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the views are looked up in whatever
        // content view super.onCreate has set.
        ButterKnife.bind(this);
    }

    /**
     * Builds the download request from updateUrl, picks a target directory, and starts the
     * download. The progress dialog opens on start and closes on finish or error.
     */
    public void onlyDownload() {
        UpdateAppBean updateAppBean = new UpdateAppBean();

        //设置 apk 的下载地址
        updateAppBean.setApkFileUrl("https://www.update-host.example" + updateUrl);
        String cacheDir = "";
        // Uses external storage when it is mounted or not removable. getExternalCacheDir can
        // return null; the resulting exception is caught, cacheDir stays empty, and the public
        // Downloads directory is used instead. Otherwise the internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            try {
                cacheDir = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(cacheDir))
                cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else {
            cacheDir = getCacheDir().getAbsolutePath();
        }
        LogUtils.debugInfo("-----" + cacheDir);
        updateAppBean.setTargetPath(cacheDir);
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {

            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(SetActivity.this, "下载进度", false);
                Log.d(TAG, "onStart() called");

            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // Treats progress as a fraction; for example, 0.456 becomes 46 percent.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                Log.d(TAG, "onProgress() called with: progress = [" + progress + "], totalSize = [" + totalSize + "]");
            }

            @Override
            public void setMax(long totalSize) {
                Log.d(TAG, "setMax() called with: totalSize = [" + totalSize + "]");
            }

            @Override
            public boolean onFinish(File file) {
                // Closed on both finish and error, so the dialog is never left open after the
                // transfer ends.
                HProgressDialogUtils.cancel();
                Log.d(TAG, "onFinish() called with: file = [" + file.getAbsolutePath() + "]");
                return true;
            }

            @Override
            public void onError(String msg) {
                HProgressDialogUtils.cancel();
                Log.e(TAG, "onError() called with: msg = [" + msg + "]");

            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                Log.d(TAG, "onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                return false;
            }
        });
    }

}
