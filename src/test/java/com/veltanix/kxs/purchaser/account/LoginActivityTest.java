/*
 * Drives LoginActivity against the stub server. Each test types a phone and password, taps login
 * with requests running in line, and checks the stored token, the push alias and tags, where the
 * screen goes next, and what the server recorded. The intent's code extra changes the ending: none
 * opens MainActivity, mainActivity sets result 1, and any other value posts true on EventBus with
 * that value as the tag. Empty fields and a wrong password leave the server without tokens and
 * keep the screen open.
 */
package com.veltanix.kxs.purchaser.account;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.frame.library.utils.SPUtils;
import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {
    /**
     * Null until the subscriber below receives a post; the boxed type lets the test tell no post
     * apart from false.
     */
    private Boolean posted;

    /**
     * Starts a new activity on each call, so repeated logins do not share field contents.
     */
    private LoginActivity loginWith(Intent intent, String phone, String password) {
        LoginActivity activity = start(LoginActivity.class, intent);
        type(activity, R.id.activity_login_iphone_et, phone);
        type(activity, R.id.activity_login_pwd_et, password);
        click(activity, R.id.activity_login_login_tv);
        return activity;
    }

    @Test
    public void loginStoresTheTokenSetsThePushAliasAndTagsAndOpensMain() {
        LoginActivity activity = loginWith(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800138000", "123456");

        String token = SPUtils.get(activity, "token", "").toString();
        assertTrue(server.state.tokens.containsKey(token));
        // The test expects the push calls made at login to be readable from the preferences named
        // jpush.
        android.content.SharedPreferences push = activity.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        assertEquals("1", push.getString("alias", null));
        assertEquals(new HashSet<>(Arrays.asList("common_buyer")), push.getStringSet("tags", null));
        // A successful login both starts MainActivity and finishes the login screen.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginForMainAnswersOneAndAnyOtherCodePostsToItsTag() {
        // With code mainActivity the screen sets result 1 for its caller and starts nothing.
        Intent forMain = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("code", "mainActivity");
        LoginActivity activity = loginWith(forMain, "13800138000", "123456");
        assertEquals(1, Shadows.shadowOf(activity).getResultCode());
        assertNull(nextStarted(activity));

        // Registered only around the second login, so only a post from that login can set posted.
        EventBus.getDefault().register(this);
        loginWith(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("code", "loginTest"), "13800138000", "123456");
        EventBus.getDefault().unregister(this);
        assertEquals(Boolean.TRUE, posted);
    }

    /**
     * The tag must equal the code extra the second login sends; the boolean received is the login
     * outcome.
     */
    @Subscriber(tag = "loginTest")
    public void onLogin(boolean loggedIn) {
        posted = loggedIn;
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordShowsTheServersMessage() {
        // An empty password stops the request before it is sent, so the server holds no token.
        LoginActivity activity = loginWith(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800138000", "");
        assertEquals("用户名和密码不能为空值", toast());
        assertTrue(server.state.tokens.isEmpty());

        // The same activity is reused, and the toast now shows the message the server returned.
        type(activity, R.id.activity_login_pwd_et, "654321");
        click(activity, R.id.activity_login_login_tv);
        assertEquals("用户名或密码错误", toast());
        assertTrue(server.state.tokens.isEmpty());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theEyeTogglesThePasswordsVisibility() {
        LoginActivity activity = start(LoginActivity.class);
        EditText password = activity.findViewById(R.id.activity_login_pwd_et);
        // Each tap flips the input type, so two taps bring back the masked text-password type.
        click(activity, R.id.img_look);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(activity, R.id.img_look);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
