/*
 * Encrypts a string under a password into hex text and reverses it. Each encryption draws a random
 * 16-byte salt and derives the AES key from the password and salt through Cryptogram.deriveKey. It
 * then puts the salt in front of the ciphertext. Decryption reads the salt back from the first 16
 * bytes to derive the same key. Errors inside the byte methods are printed and become a null
 * result.
 */
package com.minotec.framework.utils;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

	/** 密文 = 盐(16 字节) + AES 数据，以十六进制表示 */
	private static final int SALT_LENGTH = 16;

	private static SecretKeySpec createKey(String password, byte[] salt) {
		try {
			byte[] raw = Cryptogram.deriveKey(password, salt);
			SecretKeySpec key = new SecretKeySpec(raw, "AES");
			return key;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static byte[] encryptBytes(String src, String password) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			byte[] contentByte = src.getBytes("utf-8");
			byte[] salt = new byte[SALT_LENGTH];
			new SecureRandom().nextBytes(salt);
			cipher.init(Cipher.ENCRYPT_MODE, createKey(password, salt));
			// The output holds the salt in bytes 0 to 15 and the ciphertext after them;
			// decryptBytes relies on exactly this order.
			byte[] result = Cryptogram.concat(salt, cipher.doFinal(contentByte));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static byte[] decryptBytes(byte[] src, String password) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, createKey(password, Arrays.copyOf(src, SALT_LENGTH)));
			byte[] result = cipher.doFinal(src, SALT_LENGTH, src.length - SALT_LENGTH);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String encryptStr(String src, String password) {
		return bytesToHex(encryptBytes(src, password));
	}

	public static String decryptStr(String src, String password)
			throws UnsupportedEncodingException {
		byte[] contentByte = hexToBytes(src);
		byte[] decryStr = decryptBytes(contentByte, password);
		// A null here means decryption failed, so the caller gets null rather than an exception.
		if (decryStr == null)
			return null;
		return new String(decryStr, "utf-8");
	}

	private static byte[] hexToBytes(String hexString) {

		if (hexString.length() < 1)
			return null;
		byte[] result = new byte[hexString.length() / 2];
		for (int i = 0; i < hexString.length() / 2; i++) {
			// Each pair of hex digits becomes one byte; for example, "7F" gives 7*16+15 = 127. An
			// odd trailing digit is ignored, a non-hex digit throws NumberFormatException, and
			// empty input returns null above.
			int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1),
					16);
			int low = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2),
					16);
			result[i] = (byte) (high * 16 + low);
		}
		return result;
	}

	private static String bytesToHex(byte[] b) {

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < b.length; ++i) {
			String s = Integer.toHexString(b[i] & 0xFF);
			if (s.length() == 1) {
				buffer.append("0");
			}
			buffer.append(s.toUpperCase());
		}
		return buffer.toString();
	}
}
