/*
 * Static helpers for hex-encoding bytes, stripping punctuation from a string and choosing a cache
 * directory.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.os.Environment;

public class BJCAAnySignGenUtil
{
	
	public static String bytes2HexString(byte[] b) {
		String stamp = "";
		for (int i = 0; i < b.length; i++) {
			// & 0xFF maps negative bytes to 0..255, and one-digit results get a leading zero, so
			// byte 10 becomes "0a".
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			stamp += hex;
			// A newline follows every 16th byte, so 32 bytes give two lines of 32 hex digits.
			if((i + 1) % 16 == 0 && i != 0){
				stamp+="\n";
			}
		}
		return stamp;
	}
	
	public static String format(String s) {
		// 要过滤的regex
		String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
		// 去掉所有非法字符
		return s.replaceAll(regex, "");
	}
	
	public static String getCachePath(Context context) {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable() ?
				context.getExternalCacheDir().getPath() :
				context.getCacheDir().getPath();
	}

}
