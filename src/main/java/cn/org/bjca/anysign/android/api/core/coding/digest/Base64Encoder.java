/*
 * Wrapper over Android Base64 with NO_WRAP that passes null through, giving single-line output.
 */
package cn.org.bjca.anysign.android.api.core.coding.digest;

import android.util.Base64;

/** Base64 编码（无换行） */
public class Base64Encoder {
	public static String encode(byte[] data) {
		if (data == null) {
			return null;
		}
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
