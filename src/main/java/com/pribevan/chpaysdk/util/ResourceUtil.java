/*
 * Looks up resource ids by name and type in the running app package's resources. This lets library
 * code reach the layouts, views, images and strings the host app defines.
 */
package com.pribevan.chpaysdk.util;

import android.content.Context;

/**
 * 按名称查找宿主应用中的资源id（SDK不依赖自己的R类）
 */
public class ResourceUtil {

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	public static int getStringId(Context context, String name) {
		return getIdentifier(context, name, "string");
	}

	private static int getIdentifier(Context context, String name, String type) {
		// getIdentifier returns 0 when no resource matches, so a missing name shows up as id 0,
		// not as an exception.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
