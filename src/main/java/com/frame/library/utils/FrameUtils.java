/*
 * Both public methods share info(), which asks the PackageManager for this app's own package with
 * flags 0; each method catches the lookup failure itself and returns its own fallback.
 */
package com.frame.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class FrameUtils {

    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        // getPackageName names the app the context belongs to, so any of the app's contexts gives
        // the same result.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The app's versionName, "" if the package is not found. */
    public static String longVersionName(Context context) {
        try {
            return info(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's versionCode, 0 if the package is not found. */
    public static int longVersionCode(Context context) {
        try {
            return info(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
