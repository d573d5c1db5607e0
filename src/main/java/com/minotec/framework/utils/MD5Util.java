/*
 * Computes MD5 digests of strings, as raw bytes or as lowercase hex text.
 */
package com.minotec.framework.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5算法
 * */
public class MD5Util {

	// 用来将字节转换成 16 进制表示的字符
	private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * 将字符串进行md5加密
	 * 
	 * @param str
	 *            传入参数
	 * @return 字节型数值
	 * */
	public static byte[] MD5Bytes(String str) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on it; the method returns null if MD5 is unavailable.
			md5.update(str.getBytes());
			return md5.digest();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * 将字符串进行md5加密
	 * 
	 * @param str
	 *            传入参数
	 * @return 加密后的16进制表示值
	 * */
	public static String MD5String(String str) {
		MessageDigest md5 = null;
		// Starts as the input, so if MD5 is unavailable the original string comes back unchanged.
		String md5Str = str;
		try {
			md5 = MessageDigest.getInstance("MD5");
			md5.update(str.getBytes());
			md5Str = toHexString(md5.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return md5Str;
	}

	/**
	 * 将字节转换为十六进制表示
	 * 
	 * @param b
	 *            字节型数值
	 * @return 十六进制表示值
	 * */
	public static String toHexString(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			// High nibble first, then the low nibble: byte 0xAB gives 'a' then 'b', so a 16-byte
			// MD5 digest becomes 32 characters.
			sb.append(hexDigits[(b[i] & 0xf0) >>> 4]);
			sb.append(hexDigits[b[i] & 0x0f]);
		}
		return sb.toString();
	}

}
