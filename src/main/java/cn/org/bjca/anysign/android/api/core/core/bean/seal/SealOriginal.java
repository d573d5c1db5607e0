/*
 * The constructor fills both fields: Data is the original bytes in Base64, and hashBase64 is their
 * digest in Base64.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;
import com.google.gson.annotations.Expose;
import java.security.MessageDigest;

/** 印章原文：Base64 内容及其摘要 */
public class SealOriginal {
	@Expose
	public String Data;
	@Expose
	public String hashBase64;

	/**
	 * @param original 原文
	 * @param hashAlg 摘要算法（null 时为 SHA-1）
	 */
	public SealOriginal(byte[] original, String hashAlg) {
		Data = Base64Encoder.encode(original);
		try {
			// The name goes to MessageDigest.getInstance unchanged. An unknown algorithm, or a
			// null original that makes digest throw, leaves hashBase64 null.
			MessageDigest md = MessageDigest.getInstance(hashAlg == null ? "SHA-1" : hashAlg);
			hashBase64 = Base64Encoder.encode(md.digest(original));
		} catch (Exception e) {
			hashBase64 = null;
		}
	}
}
