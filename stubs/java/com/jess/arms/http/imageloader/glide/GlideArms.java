// Stand-in for MVPArms' generated GlideArms: hands on to Glide (the MVPArms library is not served
// on any registry).
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideArms {
    private GlideArms() {
    }

    /**
     * Returns Glide's plain RequestManager, not the generated GlideRequests.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
