/*
 * Holds one random session key per instance and offers it in two forms: plain, for local 3DES work
 * through PayEncrypt, and RSA-wrapped with the embedded server public key, for sending. A caller
 * encrypts fields, sends the wrapped key, keeps the plain key from getPingKey and decrypts the
 * reply with it, because a later initEncrypt replaces both forms. Every getter creates the first
 * key lazily.
 */
package com.minotec.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 报文加解密管理器。
 * 每次请求前调用 initEncrypt() 生成新的 24 位 3DES 会话密钥；字段用该密钥做 3DES 加密（Base64），
 * 会话密钥本身用后台公钥 RSA 加密后作为 mobKey 上送，后台用私钥还原会话密钥后解密请求、加密响应。
 */
public class EncryptManager {

	/** 后台 RSA 公钥（X.509，Base64），私钥只在后台 */
	private static final String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo/M2U6374ZJNnDxZNW28YFbbPOxZBkhT1j2SrcSYaIQ9BkhkIbc+QQp1Urb/Re8RGXy6gLfS7G0VmHjRDEi2N/h6mE6QCA7ZLdJNkttLEKTTfuxI3c3K1L0s2pLMB4sYFjk5TXmkiefS3upCuaUSphbxQaPqWao4lOXgVc+Sv531jGaRh6AIuPERa9QxSE9lsFCCUQHdQHiwOfNeqnXYnqvqrMPbRJ6hK40Za9I8quX5zS9ijCgO4uPi6z7/gzTRT6eN8pB3YPvXmzh94vneDFl2titfVxRo0eXW/8CphvHcst0ASso+kPOQWpyEcvGBSN9+WTjjtWmshwMgWYytIQIDAQAB";

	/**
	 * The 62 characters are all single-byte in UTF-8, so 24 drawn characters give exactly the 24
	 * key bytes that DESedeKeySpec reads.
	 */
	private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private static final SecureRandom RANDOM = new SecureRandom();

	/** 当前会话密钥（24 个字符） */
	private volatile String sessionKey;

	/** 当前会话密钥经 RSA 加密后的 Base64 */
	private volatile String mobKey;

	/** 生成新的会话密钥，并算出对应的 mobKey */
	public synchronized void initEncrypt() {
		StringBuilder sb = new StringBuilder(24);
		for (int i = 0; i < 24; i++) {
			sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
		}
		String key = sb.toString();
		try {
			byte[] pub = Base64.decode(SERVER_PUBLIC_KEY, Base64.DEFAULT);
			// The public key is rebuilt from its Base64 text on every call; PKCS#1 encryption
			// padding is random, so the same session key yields a different mobKey each time.
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(pub));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			mobKey = Base64.encodeToString(cipher.doFinal(key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		} catch (Exception e) {
			// mobKey is assigned only after doFinal succeeds, so on failure neither field changes
			// and the previous key pair stays matched.
			throw new IllegalStateException("RSA加密会话密钥失败", e);
		}
		// Written after mobKey, so a non-null sessionKey seen by currentKey already has its
		// wrapped form computed.
		sessionKey = key;
	}

	/**
	 * Creates the first key on demand; after that it returns whatever key the latest initEncrypt
	 * left and never renews it.
	 */
	private String currentKey() {
		if (sessionKey == null) {
			initEncrypt();
		}
		return sessionKey;
	}

	/** 用当前会话密钥加密，null 原样返回 */
	public String getEncryptDES(String plain) {
		if (plain == null) {
			return null;
		}
		try {
			// Errors are logged and turned into null, so a null result means either null input or
			// a failed encryption.
			return PayEncrypt.encryptMode(currentKey(), plain);
		} catch (EncException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 用当前会话密钥解密，失败返回 null */
	public String getDecryptDES(String cipher) {
		// Uses the key that is current at the time of the call, which differs from the request's
		// key if initEncrypt ran in between; the two-argument form avoids that.
		return getDecryptDES(cipher, currentKey());
	}

	/** 用请求时保存的会话密钥（getPingKey）解密，失败返回 null */
	public String getDecryptDES(String cipher, String key) {
		if (cipher == null || key == null) {
			return null;
		}
		try {
			return PayEncrypt.decryptMode(key, cipher);
		} catch (EncException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** RSA 加密后的会话密钥，随请求上送 */
	public String getMobKey() {
		// Called only for its side effect of creating the first key, so mobKey is not read before
		// it exists.
		currentKey();
		return mobKey;
	}

	/** 当前会话密钥，调用方保存后用于解密该次请求的响应 */
	public String getPingKey() {
		return currentKey();
	}

	/** 密码摘要：MD5 小写十六进制 */
	public String encryptByMd5(String plain) {
		return plain == null ? null : MD5Util.MD5String(plain);
	}

	/** 密码摘要：MD5 原始 16 字节的 Base64 */
	public String encryptByMd5AndBASE64(String plain) {
		if (plain == null) {
			return null;
		}
		return Base64.encodeToString(MD5Util.MD5Bytes(plain), Base64.NO_WRAP);
	}
}
