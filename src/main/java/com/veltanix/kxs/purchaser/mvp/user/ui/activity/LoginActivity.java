/*
 * Signs a user in with phone number and password, registers push tags and an alias for the
 * account, then hands control back to whoever opened the screen. Dagger injects a UserPresenter in
 * setupActivityComponent. The login button passes the two fields to mPresenter.login, and load
 * receives the resulting UserBean. load uses the code extra read in initData to choose between
 * setting a result, posting an EventBus event or opening MainActivity, and it finishes in each of
 * these branches. The eye icon switches the password field between masked and plain text, and
 * mbDisplayFlg tracks which one is showing.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.common.PurchaserUtils;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import org.simple.eventbus.EventBus;

/**
 * @desc 登陆页面
 */
public class LoginActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.activity_login_iphone_et)
    EditText etIphone;
    @BindView(R.id.activity_login_pwd_et)
    EditText etPwd;
    @BindView(R.id.img_look)
    ImageView imgLook;//是否看到密码
    @BindView(R.id.back)
    FrameLayout imgBack;//返回
    /**
     * Set in initData from the "code" intent extra. It stays null when the extra is missing or
     * empty, and then load opens MainActivity instead of reporting back.
     */
    private String code;//需要回调的值
    /**
     * false means the password is masked; each img_look click switches the input type and then
     * flips this flag.
     */
    private boolean mbDisplayFlg = false; //判断密码是明文还是密文显示



    /**
     * 跳转登录页
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    //跳转登录页，来回调
    public static void startActivityForTokenOverdue(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The "type" extra TOKEN_OVERDUE marks this launch as following an expired token.
        intent.putExtra("type", Api.TOKEN_OVERDUE);
        context.startActivity(intent);
    }

    public static void startActivityForClearTask(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they remove every activity
        // in the task, so login becomes its only screen, and NEW_TASK also lets a non-Activity
        // context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private String alias;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component around this view and injects mPresenter; mPresenter stays
        // unset until this injection runs.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty "code" extra is treated like a missing one, so code keeps its null value.
        if (getIntent().getStringExtra("code") != null && !"".equals(getIntent().getStringExtra("code"))) {
            code = getIntent().getStringExtra("code");
        }
        StatusBarUtil.init(getActivity());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void load(Object object) {
        // A null result leaves the screen open with no feedback.
        if (object != null) {
            UserBean userBean = (UserBean) object;
            LogUtils.debugInfo("----token----" + userBean.getToken());
            //设置tag，和用户id
            // One bean serves both handleAction calls. alias is still set on the tag call; only
            // isAliasAction changes to false.
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            //别名设置
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
            // The alias is the user id as text, so 1024 becomes "1024". When PurchaserUtils
            // rejects it, no alias call is made and the sequence is not advanced.
            if (PurchaserUtils.isValidTagAndAlias( userBean.getUser_id() + "")) {
                tagAliasBean.alias = userBean.getUser_id() + "";
                TagAliasOperatorHelper.sequence++;
                tagAliasBean.isAliasAction = true;
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
            }

            //标签设置
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
            // The sequence advances here on every login. One login therefore moves it by two when
            // the alias was valid and by one otherwise.
            TagAliasOperatorHelper.sequence++;
            // vip 1 adds vip_buyer to the level tag: level 1 gives vip_buyer,common_buyer and
            // level 2 gives vip_buyer,auth_buyer. A level other than 1 or 2 leaves tags as the
            // bean already had them.
            if (userBean.getVip() == 1) {

                if (userBean.getLevel() == 1) {
                    tagAliasBean.tags = PurchaserUtils.getInPutTags(getActivity(), "vip_buyer,common_buyer");

                } else if (userBean.getLevel() == 2) {
                    tagAliasBean.tags = PurchaserUtils.getInPutTags(getActivity(), "vip_buyer,auth_buyer");
                }

            } else {

                if (userBean.getLevel() == 1) {

                    tagAliasBean.tags = PurchaserUtils.getInPutTags(getActivity(), "common_buyer");

                } else if (userBean.getLevel() == 2) {

                    tagAliasBean.tags = PurchaserUtils.getInPutTags(getActivity(), "auth_buyer");
                }
            }
            tagAliasBean.isAliasAction = false;
            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

            // Code "mainActivity" sets result 1 for the caller, any other code posts true with
            // that code as the EventBus tag, and no code starts MainActivity. finish then closes
            // this screen in all three cases.
            if (code != null && !"".equals(code)) {
                if ("mainActivity".equals(code)) {
                    setResult(1);
                } else {
                    EventBus.getDefault().post(true, code);
                }
            } else {
                Intent intentNew = new Intent(this, MainActivity.class);
                startActivity(intentNew);
            }
            finish();
        }
    }


    @OnClick({R.id.activity_login_forget_tv, R.id.activity_login_login_tv, R.id.activity_login_register_tv, R.id.back, R.id.img_look})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_login_register_tv:

                // Registration replaces this screen, while the forgotten-password flow below
                // leaves it on the back stack to return to.
                RegisterActivity.startActivity(getActivity(), "注册");
                finish();
                break;
            case R.id.activity_login_forget_tv:
                RegisterActivity.startActivity(getActivity(), "忘记密码");
                break;
            case R.id.activity_login_login_tv:
                // Both fields must be non-empty. The text is not trimmed, so a single space passes
                // this check.
                if (TextUtils.isEmpty(etIphone.getText().toString()) || TextUtils.isEmpty(etPwd.getText().toString())) {
                    ArmsUtils.makeText(getActivity(), "用户名和密码不能为空值");
                    return;
                } else {
                    mPresenter.login(etIphone.getText().toString(), etPwd.getText().toString());
                }
                break;
            case R.id.img_look:
                if (mbDisplayFlg == false) {
                    // Each branch changes both the input type and the eye icon, so the icon
                    // matches the way the field is currently displayed.
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgLook.setBackgroundResource(R.drawable.look);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgLook.setBackgroundResource(R.drawable.unlook);
                }

                // Moves the cursor to the end of the password after the input type changes, so
                // typing continues after the existing text.
                Editable etable = etPwd.getText();
                Selection.setSelection(etable, etable.length());
                mbDisplayFlg = !mbDisplayFlg;


                break;
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
