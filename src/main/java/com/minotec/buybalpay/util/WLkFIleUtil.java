/*
 * Maps a Uri to a file system path. File Uris and Uris without a scheme give their path directly,
 * content Uris are looked up through the MediaStore DATA column, and any other scheme gives null.
 */
package com.minotec.buybalpay.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径工具
 */
public class WLkFIleUtil {

    /**
     * 由 Uri 得到文件的绝对路径；content Uri 查询 MediaStore 的 DATA 列，查不到时返回 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme, such as a bare path, is treated like a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                // Only the first row is read. A missing column (index -1), an empty cursor or a
                // query exception all leave data null. The cursor is closed in finally on every
                // path.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }
}
