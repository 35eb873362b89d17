/*
 * Covers SetActivity: the version label and update badge, an update download through the app's
 * UpdateAppHttpUtil, logout, the sub-account list dialog, agreement pages in WebViewAcivity, and
 * the redirect to login when the stored token is rejected. Each test logs in, or plants a token
 * with SPUtils, before the activity starts, because the screen's requests carry that token.
 * Results are read from the views, from Robolectric's shadows, from started intents and from
 * server.state.
 */
package com.veltanix.kxs.purchaser.account;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.frame.library.utils.SPUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.autoupdate.UpdateAppHttpUtil;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest extends AppTestBase {

    @Test
    public void theVersionShowsAndTheBadgeOnlyWhenTheServersCodeIsHigher() {
        login();
        SetActivity activity = start(SetActivity.class);
        assertEquals("v1.0.0", text(activity.getWindow().getDecorView(), R.id.activity_set_version_tv));
        // With the server's default version data the update badge is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_set_updapte_tv).getVisibility());

        // With the server's versionCode set to "1" its code is no longer higher than the app's, so
        // the badge is invisible and tapping update opens no dialog.
        server.state.version.put("versionCode", "1");
        // A new instance is started so the changed server value is what the screen reads.
        activity = start(SetActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_set_updapte_tv).getVisibility());
        click(activity, R.id.ll_update);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theUpdateDownloadsThroughTheAppsHttpManagerWithProgress() throws Exception {
        UpdateAppBean bean = new UpdateAppBean();
        bean.setApkFileUrl(server.url() + "apk/purchaser-2.apk");
        bean.setTargetPath(RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath());
        bean.setHttpManager(new UpdateAppHttpUtil());
        // One-element arrays let the anonymous callback store results that the test thread reads
        // after the wait loop.
        final float[] progress = {0};
        final File[] done = {null};
        // The download runs through the library's UpdateAppManager.download, with the app's own
        // HTTP manager set on the bean.
        UpdateAppManager.download(RuntimeEnvironment.getApplication(), bean, new DownloadService.DownloadCallback() {
            public void onStart() {
            }

            public void onProgress(float value, long totalSize) {
                progress[0] = value;
            }

            public void setMax(long totalSize) {
            }

            public boolean onFinish(File file) {
                done[0] = file;
                return true;
            }

            public void onError(String msg) {
            }

            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }
        });
        // Polls up to 500 times, 10 ms apart (about 5 s), and drains the main looper each round so
        // callbacks queued there run. The loop stops as soon as onFinish has stored a file.
        for (int i = 0; i < 500 && done[0] == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The served apk must arrive as 20000 bytes under its URL's file name, and the last
        // progress value must be exactly 1.0. If the download never finishes, done[0] stays null
        // and this line throws a NullPointerException instead of failing an assertion.
        assertEquals(20000, done[0].length());
        assertEquals("purchaser-2.apk", done[0].getName());
        assertEquals(1f, progress[0], 0f);
    }

    @Test
    public void logoutForgetsTheTokenAndClearsTheTaskForLogin() {
        String token = login();
        SetActivity activity = start(SetActivity.class);
        click(activity, R.id.activity_set_logout_tv);

        // Logout must remove the token on the server and blank the local copy. SPUtils.get falls
        // back to "" here, so either an emptied key or a removed key passes.
        assertFalse(server.state.tokens.containsKey(token));
        assertEquals("", SPUtils.get(activity, "token", "").toString());
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is tested by bit mask, so other flags may be set alongside it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void subAccountsShowInAListDialog() {
        login();
        SetActivity activity = start(SetActivity.class);
        click(activity, R.id.activity_set_subaccount_tv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's first row shows the sub-account name followed by its role in full-width
        // parentheses.
        assertEquals("caigou01（采购员）", dialog.getListView().getAdapter().getItem(0));
    }

    @Test
    public void theAgreementOpensAsAnArticleAndAUrlAsAPage() {
        login();
        SetActivity activity = start(SetActivity.class);
        // The user-agreement item starts WebViewAcivity. That intent is then started itself, so
        // the page's title view can be checked.
        click(activity, R.id.activity_set_yonghufuwu_tv);
        WebViewAcivity page = start(WebViewAcivity.class, nextStarted(activity));
        assertEquals("用户服务协议", text(page.getWindow().getDecorView(), R.id.title));

        // A URL passed to the static starter must be loaded into the page's WebView, checked
        // through the shadow's last loaded URL.
        WebViewAcivity.startActivity(activity, "http://127.0.0.1/contract/1");
        page = start(WebViewAcivity.class, nextStarted(activity));
        assertEquals("http://127.0.0.1/contract/1", Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void anExpiredTokenOpensLoginForTheOverdueToken() {
        // Plants an expired token without logging in, so the first authenticated request, here the
        // sub-account fetch, is rejected.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "expired");
        SetActivity activity = start(SetActivity.class);
        click(activity, R.id.activity_set_subaccount_tv);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must carry Api.TOKEN_OVERDUE under "type"; 0 is only the default used
        // when the extra is absent.
        assertEquals(Api.TOKEN_OVERDUE, next.getIntExtra("type", 0));
    }
}
