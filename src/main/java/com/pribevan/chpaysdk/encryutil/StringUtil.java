package com.pribevan.chpaysdk.encryutil;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * true for null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 手机号脱敏: keeps the first 3 and last 4 digits, e.g. "13812345678" gives "138****5678".
	 * Null and numbers shorter than 7 characters are returned as they are.
	 */
	public static String encryPhone(String phone) {
		if (phone == null || phone.length() < 7) {
			return phone;
		}
		StringBuilder sb = new StringBuilder(phone.length());
		sb.append(phone, 0, 3);
		for (int i = 3; i < phone.length() - 4; i++) {
			sb.append('*');
		}
		sb.append(phone, phone.length() - 4, phone.length());
		return sb.toString();
	}
}
