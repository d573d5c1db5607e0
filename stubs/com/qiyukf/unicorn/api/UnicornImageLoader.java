// Stand-in for the QiYu customer-service SDK's image loader interface (the app supplies the implementation).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /**
     * Loads synchronously; returns null on failure. Not for the main thread.
     */
    Bitmap loadImageSync(String uri, int width, int height);

    /**
     * Loads asynchronously and reports to the listener.
     */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
