/*
 * Parses the bytes as UTF-8 decimal text after trimming, so " 2 " gives 2. Null or non-numeric
 * input yields -1.
 */
package cn.org.bjca.anysign.android.api.core.coding;

import java.nio.charset.StandardCharsets;

/** 缓存条目中类别标识的解码：标识以十进制文本保存 */
public class ClassIdCodec {
	public static int decode(byte[] data) {
		if (data == null) {
			return -1;
		}
		try {
			return Integer.parseInt(new String(data, StandardCharsets.UTF_8).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
