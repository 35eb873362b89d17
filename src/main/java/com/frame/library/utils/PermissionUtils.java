/*
 * Checks runtime permissions and requests only the ones not granted. The callback runs only when
 * nothing is missing, so the outcome of a request arrives in the activity's
 * onRequestPermissionsResult with requestCode, not here.
 */
package com.frame.library.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    /** Calls back at once if all are granted, else requests the missing ones. */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array counts as all granted and calls back at once.
        if (missing.isEmpty()) {
            callBack.onHasPermission();
        } else {
            // For example, three asked with one granted produce a request for the other two.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
