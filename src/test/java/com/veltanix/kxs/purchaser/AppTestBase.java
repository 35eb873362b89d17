/*
 * Gives each Robolectric test a live stub server and small helpers to drive screens. A free port
 * is picked once per class and published before any test runs. Each test then starts a new server
 * on that same port and stops it afterwards, so no server state passes from one test to the next.
 * Subclasses start activities, type and click, then read toasts, dialogs and started intents.
 */
package com.veltanix.kxs.purchaser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.frame.library.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;
import com.veltanix.kxs.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A fresh stub server per test, the app pointed at it, and requests run in line so that a
 * click's answer has arrived when the click returns.
 */
public abstract class AppTestBase {
    /**
     * Static so helpers and subclasses can inspect its state, such as issued tokens; every test's
     * startServer replaces it.
     */
    protected static StubServer server;
    private static int port;

    @BeforeClass
    public static void pointTheAppAtTheStubServer() throws Exception {
        // The socket only borrows a free port number and closes at once; each test's server binds
        // that number later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set in @BeforeClass so the value is in place before Robolectric builds any test's
        // Application.
        System.setProperty("purchaser.api", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(port);
        // Installed per test; trampoline runs work on the subscribing thread, so a request and its
        // callbacks are finished by the time the click returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Obtains the service through the app's own repository manager, so calls go through the app's
     * configured client and base URL.
     */
    protected static MainService service() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainService.class);
    }

    /** Logs the seeded buyer in on the server and stores the token as the app does. */
    protected static String login() {
        // The token is written under the "token" key, the same key LoginActivityTest reads back.
        String token = service().login(Api.KEY, "13800138000", "123456", "1").blockingFirst().getData().getToken();
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume, so the views are bound and initData has run before
        // this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted to the main thread, so toasts,
        // dialogs and started activities are there for the next assertion.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the dialog showing last. */
    protected static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so anything the button posted has run before the test continues.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * setText needs no focus or key events, and text listeners on the field still fire.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the text of the most recent toast shown during this test.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call removes the intent it returns, so a second call gives the next started activity,
     * or null once none remain.
     */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
