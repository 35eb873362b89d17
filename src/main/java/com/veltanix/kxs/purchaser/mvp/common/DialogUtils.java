/*
 * Builds an AlertDialog with a message and a positive button, adding a cancel button only for
 * warnDialog. The positive click is wired up after show, so the dialog is dismissed before the
 * listener runs.
 */
package com.veltanix.kxs.purchaser.mvp.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Plain confirm dialogs: hintDialog has one button and must be answered, warnDialog can be
 * cancelled. The confirm button closes the dialog, then runs the listener.
 */
public class DialogUtils {

    public interface ConfirmListener {
        void confirm(View view);
    }

    public static void hintDialog(Activity activity, String message, ConfirmListener listener) {
        show(activity, message, listener, false);
    }

    public static void warnDialog(Activity activity, String message, ConfirmListener listener) {
        show(activity, message, listener, true);
    }

    private static void show(Activity activity, String message, final ConfirmListener listener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable);
        if (cancelable) {
            builder.setNegativeButton("取消", null);
        }
        // The positive button gets a null listener here and the real one below, because getButton
        // returns the button only after show.
        final AlertDialog dialog = builder.setPositiveButton("确定", null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            listener.confirm(v);
        });
    }
}
