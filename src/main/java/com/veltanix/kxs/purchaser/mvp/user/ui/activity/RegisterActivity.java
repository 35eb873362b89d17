/*
 * One form serves registration, password reset or change, and account-number change, and the title
 * passed in the intent picks the mode. initData reads that title once, shows it, and for account
 * change switches the hint and hides both password fields. Every tap arrives in OnClick. The code
 * button asks the presenter for a verification code with a type derived from the title. The commit
 * button validates the fields and calls the presenter method for the mode, whose success callback
 * ends in done, which shows a message and closes the screen.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

/**
 * @desc 注册、忘记密码、修改密码、修改账号: one form, chosen by its title
 */
public class RegisterActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Compared by value against the intent's title; any title matching neither constant falls
     * through to the password path in both the code request and the commit.
     */
    private static final String REGISTER = "注册";
    private static final String ACCOUNT = "修改账号";

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.activity_register_mobile_et)
    EditText etMobile;
    @BindView(R.id.activity_register_code_et)
    EditText etCode;
    @BindView(R.id.activity_register_pwd_et)
    EditText etPwd;
    @BindView(R.id.activity_register_pwd2_et)
    EditText etPwd2;
    /**
     * Set once in initData and read on every click; when the extra is absent it is null, which
     * matches neither constant and so selects the password path with type "2".
     */
    private String title;

    /**
     * The title doubles as the mode, so a caller must pass one of the constants' exact texts to
     * get registration or account change; any other text gives the password form.
     */
    public static void startActivity(Activity activity, String title) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Account change needs only a new number and a code, so both password fields are hidden
        // here and the commit path for this mode returns before reading them.
        if (ACCOUNT.equals(title)) {
            etMobile.setHint("请输入新手机号");
            etPwd.setVisibility(View.GONE);
            etPwd2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.activity_register_code_tv, R.id.activity_register_commit_tv})
    public void OnClick(View v) {
        // Read before the switch so the code request and the commit both see the same number; the
        // back case ignores it.
        String mobile = etMobile.getText().toString();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_register_code_tv:
                if (TextUtils.isEmpty(mobile)) {
                    ArmsUtils.makeText(getActivity(), "请输入手机号");
                    return;
                }
                // "1" a new account, "3" a new account number, "2" a password for an existing one
                String type = REGISTER.equals(title) ? "1" : ACCOUNT.equals(title) ? "3" : "2";
                // The lambda is the success path and only confirms with a toast, leaving the
                // screen open so the code can be typed in.
                mPresenter.mobileCode(mobile, type, result -> ArmsUtils.makeText(getActivity(), "验证码已发送"));
                break;
            case R.id.activity_register_commit_tv:
                String code = etCode.getText().toString();
                String password = etPwd.getText().toString();
                // Every mode needs number and code, so this check comes before the mode branch;
                // the password is checked only after the account-change branch has returned,
                // because that mode hides the password fields.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                    ArmsUtils.makeText(getActivity(), "手机号和验证码不能为空");
                    return;
                }
                if (ACCOUNT.equals(title)) {
                    mPresenter.editUser(mobile, code, result -> done("账号已修改"));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ArmsUtils.makeText(getActivity(), "密码不能为空");
                    return;
                }
                if (REGISTER.equals(title)) {
                    // On success the login screen is started first and done then finishes this
                    // one, so the user lands on login rather than on the screen below.
                    mPresenter.register(mobile, code, password, etPwd2.getText().toString(), result -> {
                        LoginActivity.startActivity(getActivity());
                        done("注册成功");
                    });
                } else {
                    mPresenter.forgetPwd(mobile, code, password, etPwd2.getText().toString(), result -> done("密码已修改"));
                }
                break;
        }
    }

    /**
     * Shared ending for every successful commit: a toast with the given message, then the screen
     * finishes.
     */
    private void done(String message) {
        ArmsUtils.makeText(getActivity(), message);
        finish();
    }

    /**
     * Left empty because every result this screen uses comes back through the callbacks passed to
     * the presenter.
     */
    @Override
    public void load(Object data) {

    }

    /**
     * Returns the activity itself, which serves as the context for StatusBarUtil, the toasts and
     * LoginActivity.startActivity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
