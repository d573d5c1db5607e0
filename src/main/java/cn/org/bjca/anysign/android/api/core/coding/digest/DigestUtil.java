/*
 * Returns null for null data or when SHA-1 is unavailable. Otherwise it returns the 20-byte digest
 * as 28 Base64 characters.
 */
package cn.org.bjca.anysign.android.api.core.coding.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** 证据摘要：SHA-1，Base64 编码 */
public class DigestUtil {
	public static String digest(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return Base64Encoder.encode(MessageDigest.getInstance("SHA-1").digest(data));
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
