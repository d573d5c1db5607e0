/*
 * Compresses a bitmap to JPEG in memory and returns the bytes. Quality follows Bitmap.compress,
 * from 0 to 100, and any alpha is lost.
 */
package cn.org.bjca.anysign.android.api.plugin.putils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** 位图编码 */
public class BitmapUtil {
	/** 按给定质量编码为 JPEG */
	public static byte[] getByteJpg(int quality, Bitmap bitmap) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
		return bos.toByteArray();
	}
}
