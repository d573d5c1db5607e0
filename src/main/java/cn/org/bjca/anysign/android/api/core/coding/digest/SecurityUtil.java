/*
 * Stateless static helpers used when building a signing request. Each call creates its own digest,
 * checksum or interface object, so nothing is shared between calls.
 */
package cn.org.bjca.anysign.android.api.core.coding.digest;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

import cn.org.bjca.wsecx.WSecXInterfaceImpl;

/** 生成签名请求时所用的密码组件、摘要与校验值 */
public class SecurityUtil {
	public static WSecXInterfaceImpl getWSecXInterface(Context context) {
		return new WSecXInterfaceImpl();
	}

	/** 业务单号摘要（WOHash）：SHA-1，Base64 编码 */
	public static String hash(byte[] data) {
		try {
			// The SHA-1 digest is 20 bytes, which encodes to 28 Base64 characters including one
			// padding sign.
			return Base64Encoder.encode(MessageDigest.getInstance("SHA-1").digest(data));
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/** CRC32 校验值，8 位大写十六进制 */
	public static String crc32(byte[] data) {
		CRC32 crc = new CRC32();
		crc.update(data);
		// %08X pads to eight digits, so a checksum of 0x1F2E becomes 00001F2E.
		return String.format("%08X", crc.getValue());
	}
}
