/*
 * Encodes without line breaks and decodes with the MIME decoder, which skips characters outside
 * the alphabet, so wrapped text still decodes.
 */
package com.pribevan.chpaysdk.javabase64;

import java.util.Base64;

/**
 * BASE64编码解码（与服务端交换的密文）
 */
public class Base64Utils {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/** 解码时忽略换行等非BASE64字符 */
	public static byte[] decode(String base64) {
		return Base64.getMimeDecoder().decode(base64);
	}
}
