package com.minotec.framework.utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptogram {

	private static final String HEX_DIGITS = "0123456789ABCDEF";

	private static void appendHexByte(StringBuffer s, byte b) {
		s.append(HEX_DIGITS.charAt((b >> 4) & 0x0f)).append(
				HEX_DIGITS.charAt(b & 0x0f));
	}

	private static byte[] aesDecrypt(byte[] key, byte[] ciphertext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[cipher.getBlockSize()]));
		return cipher.doFinal(ciphertext);
	}

	private static byte[] aesEncrypt(byte[] key, byte[] plaintext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[cipher.getBlockSize()]));
		return cipher.doFinal(plaintext);
	}

	private static byte[] deriveKey(byte[] password)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");

		sr.setSeed(password);
		kgen.init(128, sr);
		return kgen.generateKey().getEncoded();
	}

	public static String decrypt(String password, String ciphertext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] key = deriveKey(password.getBytes());
		byte[] plaintext = aesDecrypt(key, hexToBytes(ciphertext));
		return new String(plaintext);
	}

	private static byte[] hexToBytes(String hex) {
		byte[] value = new byte[hex.length() / 2];
		for (int i = 0; i < value.length; i++) {
			value[i] = Integer.valueOf(hex.substring(i * 2,
					(i + 1) * 2), 16).byteValue();
		}
		return value;
	}

	public static String encrypt(String password, String plaintext)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] key = deriveKey(password.getBytes());
		byte[] ciphertext = aesEncrypt(key, plaintext.getBytes());
		return bytesToHex(ciphertext);
	}

	private static String bytesToHex(byte[] b) {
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
