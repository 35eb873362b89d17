// Stand-in for MVPArms' LogUtils (the MVPArms library is not served on any registry).
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    /**
     * Always logs, whereas MVPArms logs only when logging is switched on.
     */
    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
