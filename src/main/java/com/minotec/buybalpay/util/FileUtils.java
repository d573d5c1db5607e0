/*
 * Resolves per-app storage directories and creates them on demand; getPicturesExternalFile is the
 * Pictures shortcut used when saving photos.
 */
package com.minotec.buybalpay.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用专属外部存储目录
 */
public class FileUtils {

    /**
     * 应用外部存储下 type 类型的目录（如 Environment.DIRECTORY_DOCUMENTS）。外部存储不可用时退回内部 files 目录。
     */
    public static File getExternalFile(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir yields null when shared storage is unavailable, so the fallback
        // keeps the same type subfolder name under internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 应用外部存储的图片目录
     */
    public static File getPicturesExternalFile(Context context) {
        return getExternalFile(context, Environment.DIRECTORY_PICTURES);
    }
}
