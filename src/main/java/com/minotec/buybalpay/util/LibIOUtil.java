/*
 * Builds the absolute path of an images folder under the app's cache directory, preferring the
 * external cache.
 */
package com.minotec.buybalpay.util;

import android.content.Context;

import java.io.File;

/**
 * 文件目录工具
 */
public class LibIOUtil {

    /**
     * 图片磁盘缓存目录（外部缓存不可用时用内部缓存），目录不存在时创建
     */
    public static String getImagePath(Context context) {
        File cache = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache gets the same images subfolder.
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
