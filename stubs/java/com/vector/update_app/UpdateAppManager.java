// Stand-in for UpdateAppManager of the update_app library: downloads the apk through the bean's HttpManager and relays progress (the library is not served on any registry)
package com.vector.update_app;

import android.content.Context;
import android.net.Uri;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public final class UpdateAppManager {

    /**
     * Ignores context and the result of onFinish, and never calls onInstallAppAndAppOnForeground;
     * the library downloads through its DownloadService and then installs the apk.
     */
    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        bean.getHttpManager().download(url, bean.getTargetPath(), Uri.parse(url).getLastPathSegment(),
                new HttpManager.FileCallback() {
                    private boolean maxSet;

                    @Override
                    public void onBefore() {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (!maxSet) {
                            maxSet = true;
                            callback.setMax(total);
                        }
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onResponse(File file) {
                        callback.onFinish(file);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onError(error);
                    }
                });
    }
}
