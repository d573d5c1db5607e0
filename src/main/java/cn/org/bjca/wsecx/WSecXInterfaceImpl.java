/*
 * Cryptographic helpers on the standard JCA: random bytes, Base64 coding, RSA encryption with a
 * certificate's public key, and reading certificate fields. Certificates arrive as Base64 DER text
 * and are parsed again on each call.
 */
package cn.org.bjca.wsecx;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;

/** 签名请求加密所用的密码组件（JCA 实现：随机数、Base64、RSA 公钥加密、证书信息） */
public class WSecXInterfaceImpl {
	private final SecureRandom random = new SecureRandom();

	/** len 字节随机数的 Base64 */
	public String genRandom(int len) {
		// Takes len random bytes; for example, 16 bytes encode to a 24-character string without
		// line breaks.
		byte[] b = new byte[len];
		random.nextBytes(b);
		return Base64.encodeToString(b, Base64.NO_WRAP);
	}

	public byte[] Base64Decode(String s) {
		return Base64.decode(s, Base64.DEFAULT);
	}

	private X509Certificate parse(String certBase64) throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64Decode(certBase64)));
	}

	/** 用证书公钥加密（RSA/ECB/PKCS1Padding），结果为 Base64 */
	public String RSAPubKeyEncrypt(byte[] data, String certBase64) throws Exception {
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// PKCS#1 padding limits data to the key length in bytes minus 11; a 2048-bit key accepts
		// at most 245 bytes.
		c.init(Cipher.ENCRYPT_MODE, parse(certBase64).getPublicKey());
		return Base64.encodeToString(c.doFinal(data), Base64.NO_WRAP);
	}

	/** 证书信息：type 2 为序列号（十六进制） */
	public String getCertInfo(String certBase64, byte type) throws Exception {
		X509Certificate cert = parse(certBase64);
		if (type == 2) {
			return cert.getSerialNumber().toString(16);
		}
		// Any type other than 2 returns the subject distinguished name.
		return cert.getSubjectX500Principal().getName();
	}
}
