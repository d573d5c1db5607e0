/*
 * Keeps a static list of missing permissions; passing null stores an empty list, so the field is
 * never null.
 */
package cn.org.bjca.anysign.android.api.config;

import java.util.ArrayList;

/** 记录宿主应用缺少的权限，供各功能在使用前查询 */
public class PermissionList {
	private static ArrayList<String> unsupported = new ArrayList<String>();

	public static void setUnsupportedList(ArrayList<String> list) {
		unsupported = list == null ? new ArrayList<String>() : list;
	}
}
