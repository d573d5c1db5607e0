/*
 * Computes and checks message signatures. Named fields are read by reflection, joined in sorted
 * order into a query-style string ending with the session key, and hashed with MD5. The three sign
 * methods all call sign() with the key from EncryptManager.getPingKey. verfyParams recomputes the
 * same value for a response and compares it with the response's sign field.
 */
package com.minotec.buybalpay.util;

import com.minotec.framework.utils.EncryptManager;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 报文签名与验签。
 * sign = MD5 小写十六进制( 按字段名升序拼接的 "name=value&"（只取 names 中值非空的字段，值即报文中的值，加密字段为密文）
 *        + "key=" + 当前会话密钥 )。names 为 null 时只对 "key=" + 会话密钥 签名。后台用同一算法。
 */
public class SignUtil {

	/** 前置（qp.do）请求签名 */
	public static String signNature(EncryptManager manager, Object bean, String[] names) {
		return sign(manager.getPingKey(), bean, names);
	}

	/** 设备校验（DEVICE_HOST）请求签名 */
	public static String signDeviceNature(EncryptManager manager, Object bean, String[] names) {
		return sign(manager.getPingKey(), bean, names);
	}

	/** 行业桌台（INDUSTRY_HOST）请求签名 */
	public static String signIndustryNature(EncryptManager manager, Object bean, String[] names) {
		return sign(manager.getPingKey(), bean, names);
	}

	/** 响应验签：用当前会话密钥重算 names 上的签名，与响应的 sign 比较 */
	public static boolean verfyParams(EncryptManager manager, Object responseBean, String[] names) {
		if (manager == null || responseBean == null) {
			return false;
		}
		Object sign = fieldValue(responseBean, "sign");
		if (sign == null || sign.toString().length() == 0) {
			return false;
		}
		// equalsIgnoreCase also accepts an upper-case hex signature from the response.
		return sign(manager.getPingKey(), responseBean, names).equalsIgnoreCase(sign.toString());
	}

	private static String sign(String key, Object bean, String[] names) {
		StringBuilder sb = new StringBuilder();
		// Example: names {b, a, c} with a=1, b empty and c null sort to a, b, c, and only a is
		// kept, giving a=1& followed by key= and the key. Sorting is case-sensitive, so Z comes
		// before a. bean must be non-null whenever names is.
		if (names != null) {
			// Sorting a clone leaves the caller's array order untouched.
			String[] sorted = names.clone();
			Arrays.sort(sorted);
			for (String name : sorted) {
				Object value = fieldValue(bean, name);
				if (value != null && value.toString().length() > 0) {
					sb.append(name).append('=').append(value).append('&');
				}
			}
		}
		sb.append("key=").append(key);
		return md5Hex(sb.toString());
	}

	/** 从类及其父类中按字段名取值，没有该字段时返回 null */
	private static Object fieldValue(Object bean, String name) {
		// The subclass is searched first, so a field redeclared in a subclass hides the parent's
		// field. An inaccessible field counts as absent.
		for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(bean);
			} catch (NoSuchFieldException e) {
				// 继续在父类中查找
			} catch (IllegalAccessException e) {
				return null;
			}
		}
		return null;
	}

	private static String md5Hex(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(32);
			for (byte b : digest) {
				// b & 0xff makes the byte unsigned and %02x pads it, so -1 becomes ff and 10
				// becomes 0a, giving 32 characters in total.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
