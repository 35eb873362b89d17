/*
 * Keeps at most one progress dialog, held in a static field. Showing a new one dismisses the old
 * one, setProgress does nothing when no dialog is showing, and cancel may be called any number of
 * times.
 */
package com.veltanix.kxs.purchaser.mvp.autoupdate;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One horizontal progress dialog at a time, counting 0 to 100 percent.
 */
public class HProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        cancel();
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum is 100, so setProgress takes whole percents: 45 fills the bar to 45%.
        sDialog.setMax(100);
        sDialog.setTitle(title);
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    public static void setProgress(int percent) {
        if (sDialog != null) {
            sDialog.setProgress(percent);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
