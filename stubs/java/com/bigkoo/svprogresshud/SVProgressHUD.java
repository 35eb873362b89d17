// Stand-in for SVProgressHUD: a full-screen loading overlay with a centred spinner on the activity's content (the library is not served on any registry)
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SVProgressHUD {
    private final Context context;
    private FrameLayout overlay;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    /**
     * Shows a plain ProgressBar spinner here, not the animated GIF that SVProgressHUD shows.
     */
    public void showGifLoading() {
        if (isShowing()) return;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x66000000);
        overlay.setClickable(true); // swallows touches meant for the screen below
        overlay.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }
}
