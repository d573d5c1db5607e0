// Stand-in for the Luban image-compression library's result listener.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** Called before compressing starts, on the main thread. */
    void onStart();

    /** The compressed file, or the original when it was left as it is; main thread. */
    void onSuccess(File file);

    void onError(Throwable e);
}
