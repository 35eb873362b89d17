// Stand-in for DownloadService of the update_app library: only holds the download callback interface (the library is not served on any registry)
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
