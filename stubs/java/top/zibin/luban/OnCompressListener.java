// Stand-in for Luban's OnCompressListener: main-thread callbacks of a compression (the library is not served on any registry)
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
