/*
 * Encrypts and decrypts text under a password and produces hex text that holds everything
 * decryption needs except the password. encrypt draws a random salt and derives an AES key from
 * the password with deriveKey. aesEncrypt then puts a random IV in front of the CBC output, the
 * salt is put in front of that, and the whole is hex-encoded. decrypt reverses this path: it turns
 * the hex into bytes, splits off the salt to derive the same key again, and aesDecrypt splits off
 * the IV. No state is kept between calls.
 */
package com.minotec.framework.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptogram {

	private static final String HEX_DIGITS = "0123456789ABCDEF";
	/** 密文 = 盐(16 字节) + IV(16 字节) + AES/CBC 数据，以十六进制表示 */
	private static final int SALT_LENGTH = 16;

	/**
	 * Writes one byte as two uppercase hex digits; the masks drop the sign bits that b >> 4
	 * extends, so byte -1 (0xFF) gives 15 and 15, written "FF".
	 */
	private static void appendHexByte(StringBuffer s, byte b) {
		s.append(HEX_DIGITS.charAt((b >> 4) & 0x0f)).append(
				HEX_DIGITS.charAt(b & 0x0f));
	}

	private static byte[] aesDecrypt(byte[] key, byte[] ciphertext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The first block of the input is used as the IV and only the rest is decrypted, which
		// matches the IV-first layout that aesEncrypt returns; a wrong password or altered data
		// can surface here as BadPaddingException.
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(
				ciphertext, 0, cipher.getBlockSize()));
		return cipher.doFinal(ciphertext, cipher.getBlockSize(), ciphertext.length - cipher.getBlockSize());
	}

	private static byte[] aesEncrypt(byte[] key, byte[] plaintext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// A fresh random IV on each call, one AES block (16 bytes) long, so the same plaintext
		// under the same key gives different output each time.
		byte[] iv = new byte[cipher.getBlockSize()];
		new SecureRandom().nextBytes(iv);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
		return concat(iv, cipher.doFinal(plaintext));
	}

	static byte[] deriveKey(String password, byte[] salt)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		// PBKDF2 with HMAC-SHA1, 10000 iterations and a 128-bit result, so the key is 16 bytes and
		// the cipher runs as AES-128; the same password and salt always give the same key.
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		return factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 128)).getEncoded();
	}

	static byte[] concat(byte[] head, byte[] tail) {
		// copyOf fills the array with zeros past head up to the combined length, and tail then
		// overwrites that zeroed part.
		byte[] all = Arrays.copyOf(head, head.length + tail.length);
		System.arraycopy(tail, 0, all, head.length, tail.length);
		return all;
	}

	public static String decrypt(String password, String ciphertext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException, InvalidKeySpecException {
		byte[] data = hexToBytes(ciphertext);
		// The first 16 bytes are the salt; the rest (IV plus ciphertext) goes on to aesDecrypt.
		byte[] key = deriveKey(password, Arrays.copyOf(data, SALT_LENGTH));
		byte[] plaintext = aesDecrypt(key, Arrays.copyOfRange(data, SALT_LENGTH, data.length));
		// Decodes with the platform default charset, as encrypt encodes with it, so both sides
		// must share that charset for non-ASCII text to come back intact.
		return new String(plaintext);
	}

	private static byte[] hexToBytes(String hex) {
		// Two characters per byte, and an odd final character is ignored; each pair is parsed in
		// base 16 and narrowed, so "C8" gives 200, stored as byte -56.
		byte[] value = new byte[hex.length() / 2];
		for (int i = 0; i < value.length; i++) {
			value[i] = Integer.valueOf(hex.substring(i * 2,
					(i + 1) * 2), 16).byteValue();
		}
		return value;
	}

	public static String encrypt(String password, String plaintext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException, InvalidKeySpecException {
		byte[] salt = new byte[SALT_LENGTH];
		// A fresh random salt on each call, so the same text encrypts to different hex each time;
		// a 5-byte plaintext pads to 16 bytes, making 16+16+16 = 48 bytes, or 96 hex characters.
		new SecureRandom().nextBytes(salt);
		byte[] key = deriveKey(password, salt);
		byte[] ciphertext = aesEncrypt(key, plaintext.getBytes());
		return bytesToHex(concat(salt, ciphertext));
	}

	private static String bytesToHex(byte[] b) {
		// A null array gives an empty string rather than an exception.
		if (b == null) {
			return "";
		}

		StringBuffer s = new StringBuffer(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			appendHexByte(s, b[i]);
		}

		return s.toString();
	}
}
