/*
 * Two-way mapping between the two list classes and their ids. Going from class to id gives text,
 * and going from id to class takes an int.
 */
package cn.org.bjca.anysign.android.api.core.core.bean;

import java.lang.reflect.Type;

import cn.org.bjca.anysign.android.api.core.SealSignList;
import cn.org.bjca.anysign.android.api.core.SignCommentList;

/** 缓存对象类别与其数字标识的对应：签名批注列表为 1，印章签名列表为 2 */
public class DataObjDescripter {
	public static String getDescriptionFromClass(Class<?> cls) {
		if (cls == SignCommentList.class) {
			return "1";
		}
		if (cls == SealSignList.class) {
			return "2";
		}
		// Any other class maps to "0", which has no reverse entry: getClassFromDescription(0)
		// returns null.
		return "0";
	}

	/**
	 * The -1 that ClassIdCodec returns for bad input also falls to the default case and yields
	 * null.
	 */
	public static Type getClassFromDescription(int id) {
		switch (id) {
		case 1:
			return SignCommentList.class;
		case 2:
			return SealSignList.class;
		default:
			return null;
		}
	}
}
