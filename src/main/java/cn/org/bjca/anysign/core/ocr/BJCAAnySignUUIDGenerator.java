/*
 * Makes a transaction ID from a random UUID with its dashes stripped, which leaves 32 hex
 * characters.
 */
package cn.org.bjca.anysign.core.ocr;

import java.util.UUID;

/** 识别请求的交易号 */
public class BJCAAnySignUUIDGenerator {
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
