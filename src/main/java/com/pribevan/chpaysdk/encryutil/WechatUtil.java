/*
 * Builds the client-side parts of a WeChat app payment request: a 32-character random nonce, a
 * timestamp in seconds and an upper-case MD5 signature over the PayReq fields.
 */
package com.pribevan.chpaysdk.encryutil;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 微信APP支付的客户端签名参数
 */
public class WechatUtil {
	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** 32位随机字符串 */
	public static String getNonceStr() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 32; i++) {
			sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	/** 时间戳（秒） */
	public static long getTime() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * 参数名按ASCII排序拼成 k=v&...&key=商户密钥，MD5后转大写
	 */
	public static String sign(PayReq req, String key) {
		// Fields are written in the ASCII order of their names (appid, noncestr, package,
		// partnerid, prepayid, timestamp), and the merchant key is appended last rather than
		// sorted in.
		String str = "appid=" + req.appId
				+ "&noncestr=" + req.nonceStr
				+ "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId
				+ "&prepayid=" + req.prepayId
				+ "&timestamp=" + req.timeStamp
				+ "&key=" + key;
		return MD5Util.MD5String(str).toUpperCase(Locale.ROOT);
	}
}
