/*
 * Drives RegisterActivity through each mode its "title" extra selects: register, forgotten
 * password, change password and change account. Each test types a mobile number, requests an SMS
 * code and submits, then checks the server's stored users and codes and whether the screen
 * finishes. open and submit split the form in two, so a test can request a code, read the sent
 * code back from server.state.smsCodes and then submit it.
 */
package com.veltanix.kxs.purchaser.account;

import android.app.Activity;
import android.content.Intent;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTestBase {

    /**
     * Requesting the code is part of opening because every mode needs one. The server keeps each
     * sent code in smsCodes under the mobile number.
     */
    private RegisterActivity open(String title, String mobile) {
        RegisterActivity activity = start(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("title", title));
        type(activity, R.id.activity_register_mobile_et, mobile);
        click(activity, R.id.activity_register_code_tv);
        return activity;
    }

    private void submit(Activity activity, String code, String password, String password2) {
        type(activity, R.id.activity_register_code_et, code);
        type(activity, R.id.activity_register_pwd_et, password);
        type(activity, R.id.activity_register_pwd2_et, password2);
        click(activity, R.id.activity_register_commit_tv);
    }

    @Test
    public void registerWithTheSmsCodeCreatesTheAccountAndGoesBackToLogin() {
        // In register mode the code request is acknowledged with a toast before anything is
        // submitted.
        RegisterActivity activity = open("注册", "13900000001");
        assertEquals("验证码已发送", toast());
        submit(activity, server.state.smsCodes.get("13900000001"), "abcdef", "abcdef");

        assertEquals("abcdef", server.state.users.get("13900000001").get("password"));
        // A successful registration starts LoginActivity and finishes this screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeOrMismatchedPasswordsAreRefusedWithTheServersMessage() {
        RegisterActivity activity = open("忘记密码", "13800138000");
        String code = server.state.smsCodes.get("13800138000");
        // Picks a code that is certain to differ from the one sent. If the server sent 000000 the
        // wrong guess becomes 111111; otherwise it is 000000.
        submit(activity, "000000".equals(code) ? "111111" : "000000", "abcdef", "abcdef");
        assertEquals("验证码错误", toast());
        submit(activity, code, "abcdef", "abcdeg");
        assertEquals("两次密码不一致", toast());
        // Neither refused submit may change the stored password, which is still expected to be
        // 123456. The screen stays open so the user can try again.
        assertEquals("123456", server.state.users.get("13800138000").get("password"));
        assertFalse(activity.isFinishing());

        // A number that already has an account is refused in register mode with the server's
        // already-registered message.
        open("注册", "13800138000");
        assertEquals("该手机号已注册", toast());
    }

    @Test
    public void changePasswordResetsItWithTheSmsCode() {
        RegisterActivity activity = open("修改密码", "13800138000");
        submit(activity, server.state.smsCodes.get("13800138000"), "newpass", "newpass");
        assertEquals("newpass", server.state.users.get("13800138000").get("password"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeAccountMovesTheLoggedInUserToTheNewNumber() {
        login();
        RegisterActivity activity = open("修改账号", "13900000002");
        // Change-account mode is submitted with only the code filled in; the password fields stay
        // empty.
        type(activity, R.id.activity_register_code_et, server.state.smsCodes.get("13900000002"));
        click(activity, R.id.activity_register_commit_tv);

        Map<String, Object> user = server.state.users.get("13900000002");
        // The logged-in user's record, user_id 1, now sits under the new number and the old
        // number's key is gone, so the account was moved rather than a new one created.
        assertEquals(1, user.get("user_id"));
        assertFalse(server.state.users.containsKey("13800138000"));
        assertTrue(activity.isFinishing());
    }
}
