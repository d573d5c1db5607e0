/*
 * Bitmap helpers for encoding to bytes, wrapping as a drawable, decoding a file at reduced size,
 * writing JPEG files and inserting into the system gallery. getSmallBitmap relies on
 * calculateInSampleSize for its shrink factor. saveImageToGallery chooses between two MediaStore
 * paths by API level. The static methods share no state.
 */
package com.minotec.buybalpay.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 位图转 PNG 字节（微信分享缩略图使用，调用方先缩放到 100×100）
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output, and the byte count
        // grows with the bitmap's pixel count.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 位图转 BitmapDrawable，bitmap 为 null 时返回 null
     */
    public static Drawable bitmapToDrawableByBD(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(bitmap);
    }

    /**
     * 按不超过 reqWidth×reqHeight 的采样率解码图片，返回 null 表示无法解码
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options and allocates no pixels. If the
        // file cannot be decoded, outWidth and outHeight are -1, the sample size stays 1 and the
        // second pass returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns the smaller of the rounded height and width ratios when either side exceeds its
     * bound. Example: a 4000×3000 image with a 1000×1000 request gives ratios 3 and 4, so 3. The
     * decoder rounds this down to a power of two and yields 2000×1500.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // Rounding can produce 0. A 1200×100 image against 1000×1000 gives ratios round(0.1)=0 and
        // 1, so the floor of 1 keeps the sample size valid.
        return Math.max(inSampleSize, 1);
    }

    /**
     * 把位图以 JPEG(80) 写入 file（覆盖原文件），返回该文件
     */
    public static File getFileFromBitmap(Bitmap bitmap, File file) throws IOException {
        // Missing parent folders are created first so that opening the stream does not fail on a
        // new path. An IOException from opening still reaches the caller.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return file;
    }

    /**
     * 保存到系统相册，成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The millisecond timestamp names the entry, so two saves in the same millisecond get the
        // same display name.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT < 29) {
            // 旧系统没有 RELATIVE_PATH，由 MediaStore 自行存放
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null) != null;
        }
        // On API 29 and later, a row is inserted under Pictures and the JPEG is streamed into it.
        // The row is removed again if anything fails.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // uri is declared outside the try so the catch block can delete a row inserted before the
        // failure, leaving no empty gallery entry.
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("Unable to open output stream");
            }
            try {
                // A false result from compress is turned into an exception so it takes the same
                // cleanup path as write errors.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("Bitmap compress failed");
                }
                out.flush();
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            return false;
        }
    }
}
