/*
 * Fetches a file from a URL for the update library and writes it under the given path, reporting
 * start, progress, completion or error. OkHttp runs the request and the reading off the main
 * thread. Every callback except onBefore is posted to the main looper, so the callback may touch
 * views.
 */
package com.veltanix.kxs.purchaser.mvp.autoupdate;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update with OkHttp into path/fileName, telling the callback on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // Runs on the caller's thread, before the request is queued.
        callback.onBefore();
        final File file = new File(path, fileName);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both streams close when this block ends, whether it succeeds or fails.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // When the length is unknown, contentLength is -1 and progress stays 0.
                        // With a known length, 4096 of 8192 bytes gives 0.5.
                        float progress = total > 0 ? done / (float) total : 0;
                        main.post(() -> callback.onProgress(progress, total));
                    }
                    main.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    // Any read, write or status error becomes a single onError call carrying the
                    // exception message.
                    main.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}
