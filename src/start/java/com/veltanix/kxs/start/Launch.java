/*
 * main starts the stub server on any free port, publishes its URL under purchaser.api and runs App
 * as a JUnit class, then prints the failure traces, stops the server and exits with 0 on success
 * or 1 otherwise. App resolves the package's launcher intent, builds that activity through its
 * full lifecycle, prints its visible texts as an indented tree, and follows the next activity each
 * screen started.
 */
package com.veltanix.kxs.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veltanix.kxs.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the program on this machine: the stub server on 127.0.0.1, then, under Robolectric (the
 * app's host here), the Application and the launcher activity from the manifest, as Android
 * would, printing what each screen it opens shows.
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the server take any free port; the property is set before the test class
        // runs so the app built inside it reads this URL.
        StubServer server = StubServer.start(0);
        System.setProperty("purchaser.api", server.url());
        System.out.println("stub server on " + server.url());
        Result result = JUnitCore.runClasses(App.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        // System.exit ends the process even if threads left behind by the run are still alive, and
        // the exit code reports whether any test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void start() {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (intent == null) {
                System.out.println("the manifest names no launcher activity yet");
                return;
            }
            // Capped at three screens so a chain of screens that keep starting each other cannot
            // run forever; the loop also stops as soon as a screen starts nothing.
            for (int screens = 0; intent != null && screens < 3; screens++) {
                // setup runs create, start and resume, so initData has already filled the views
                // when they are printed.
                Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView(), "");
                // Only the first activity this screen started is followed; any later ones are
                // ignored.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> classOf(Intent intent) {
            try {
                // Loading by class name needs an explicit component; an intent without one makes
                // getComponent return null and throws NullPointerException here.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(View view, String indent) {
            // A view that is not visible is skipped along with all its children, so fields a
            // screen hides, such as the password pair in account change, are not printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // EditText is tested first because it is also a TextView; an edit field prints as
            // [hint: text], so an empty field with hint 请输入新手机号 prints as [请输入新手机号: ].
            if (view instanceof EditText) {
                System.out.println(indent + "[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // Other text views print only when non-empty, indented one extra space per level
                // of nesting.
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + " ");
                }
            }
        }
    }
}
