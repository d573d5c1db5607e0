/*
 * Encrypts and decrypts byte arrays of any length with an RSA public key given as Base64 X.509
 * text. The data is cut into blocks that fit one RSA operation, and the outputs are joined. The
 * block size comes from the key's modulus, so the key size is not fixed.
 */
package com.pribevan.chpaysdk.encryutil;

import com.pribevan.chpaysdk.javabase64.Base64Utils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加解密。服务端用对应私钥解密订单、加密应答。
 * 明文按 (密钥字节数-11) 分段加密，密文按密钥字节数分段解密（1024位密钥即117/128）。
 */
public class RSAUtil {
	/** 明确写出填充方式：Android 上单写 "RSA" 并不是 PKCS#1 */
	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
		Key key = getPublicKey(publicKey);
		// The modulus length in bytes, rounded up, for example 2048 bits gives 256; PKCS#1 padding
		// takes 11 bytes, which leaves 245 plaintext bytes per block.
		int keyBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
		return doFinal(Cipher.ENCRYPT_MODE, key, data, keyBytes - 11);
	}

	public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
		Key key = getPublicKey(publicKey);
		int keyBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
		// Ciphertext blocks are exactly the modulus length; for example 300 bytes under a 1024-bit
		// key encrypt as 117 + 117 + 66 into 3 × 128 = 384 bytes.
		return doFinal(Cipher.DECRYPT_MODE, key, data, keyBytes);
	}

	private static Key getPublicKey(String publicKey) throws Exception {
		X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64Utils.decode(publicKey));
		return KeyFactory.getInstance("RSA").generatePublic(spec);
	}

	private static byte[] doFinal(int mode, Key key, byte[] data, int blockSize) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// doFinal resets the cipher after each block, so one instance serves the whole loop; empty
		// input yields an empty array.
		for (int offset = 0; offset < data.length; offset += blockSize) {
			out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
		}
		return out.toByteArray();
	}
}
