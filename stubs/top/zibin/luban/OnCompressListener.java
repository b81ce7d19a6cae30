// Stand-in for Luban (top.zibin.luban): told when a compression starts, succeeds or fails (on the main thread).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
