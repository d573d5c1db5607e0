/*
 * Wraps the platform DESede cipher for string fields and turns any cipher or key error into
 * EncException, so callers such as EncryptManager handle a single checked type. A fresh Cipher is
 * obtained on every call, so the methods share no state between calls.
 */
package com.minotec.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES（DESede/ECB/PKCS5Padding）加解密，密文为 Base64（不换行）。
 * 密钥为 24 个字符的字符串，按 UTF-8 取前 24 字节。
 */
public class PayEncrypt {

	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

	private static SecretKey toKey(String key) throws Exception {
		// DESedeKeySpec reads the first 24 key bytes and rejects shorter keys, and that error
		// surfaces as EncException; a non-ASCII character takes several UTF-8 bytes.
		DESedeKeySpec spec = new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8));
		return SecretKeyFactory.getInstance("DESede").generateSecret(spec);
	}

	/** 加密：明文 UTF-8 → 3DES → Base64 */
	public static String encryptMode(String key, String src) throws EncException {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, toKey(key));
			// PKCS5 padding always rounds up to the next 8-byte block, for example 10 plaintext
			// bytes become 16 cipher bytes and 24 Base64 characters.
			byte[] out = cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new EncException("3DES加密失败", e);
		}
	}

	/** 解密：Base64 → 3DES → 明文 UTF-8 */
	public static String decryptMode(String key, String src) throws EncException {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, toKey(key));
			// DEFAULT decoding tolerates line breaks in the input; a wrong key or damaged text
			// typically fails at the padding check and is reported as EncException.
			byte[] out = cipher.doFinal(Base64.decode(src, Base64.DEFAULT));
			return new String(out, StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new EncException("3DES解密失败", e);
		}
	}
}
