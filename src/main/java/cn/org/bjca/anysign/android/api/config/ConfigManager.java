/*
 * A lazily created singleton that rebinds to the latest non-null Context on each getInstance call
 * and then runs checkNeedReConfig. It compares the host manifest's requested permissions against a
 * fixed list, reads an optional server certificate from a string resource looked up by name, and
 * exposes button and background images through loadBitmapDrawable.
 */
package cn.org.bjca.anysign.android.api.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;

/**
 * 多签名 API 使用的配置管理单例：屏幕参数与尺寸换算沿用 BJCAAnySignConfigManager，
 * 另提供权限检查、服务器证书以及按钮/背景图片（取自 BJCAAnySignSignatureCore.data）。
 */
public class ConfigManager extends BJCAAnySignConfigManager {
	private static volatile ConfigManager configManager;

	/** SDK 运行所需的权限 */
	private static final String[] REQUIRED_PERMISSIONS = {
			"android.permission.CAMERA",
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_PHONE_STATE",
			"android.permission.INTERNET" };

	private Context appContext;

	private ConfigManager(Context context) {
		super(context);
		// Package and resource lookups below go through the application context rather than the
		// caller's.
		appContext = context.getApplicationContext();
	}

	/**
	 * A null context on the first call fails in the constructor; later calls with null keep the
	 * context stored earlier.
	 */
	public static ConfigManager getInstance(Context context) {
		if (configManager == null) {
			synchronized (ConfigManager.class) {
				if (configManager == null) {
					configManager = new ConfigManager(context);
				}
			}
		}
		if (context != null) {
			configManager.setContext(context);
			configManager.appContext = context.getApplicationContext();
		}
		// Runs on every call, including the first, after the context has been updated.
		configManager.checkNeedReConfig();
		return configManager;
	}

	/**
	 * 返回宿主应用清单中未声明的 SDK 所需权限；无法读取清单时返回 null。
	 */
	public ArrayList<String> getUnsupportedPermissions() {
		try {
			// GET_PERMISSIONS fills requestedPermissions, which can be null; then nothing counts
			// as declared and every required permission is reported.
			PackageInfo info = appContext.getPackageManager().getPackageInfo(
					appContext.getPackageName(), PackageManager.GET_PERMISSIONS);
			ArrayList<String> declared = new ArrayList<String>();
			if (info.requestedPermissions != null) {
				for (String p : info.requestedPermissions) {
					declared.add(p);
				}
			}
			ArrayList<String> missing = new ArrayList<String>();
			// Example: if the manifest declares only CAMERA and INTERNET, the result is
			// WRITE_EXTERNAL_STORAGE then READ_PHONE_STATE, in array order.
			for (String p : REQUIRED_PERMISSIONS) {
				if (!declared.contains(p)) {
					missing.add(p);
				}
			}
			return missing;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 加密签名请求所用的服务器证书（Base64 编码的 X.509），取自字符串资源 anysign_server_cert；
	 * 未配置时为 null，生成请求时会失败。
	 */
	public String getServerCert() {
		// getIdentifier returns 0 when the host package has no string named anysign_server_cert.
		int id = appContext.getResources().getIdentifier("anysign_server_cert", "string", appContext.getPackageName());
		if (id == 0) {
			return null;
		}
		String cert = appContext.getString(id);
		// An empty resource is treated the same as a missing one.
		return cert.length() == 0 ? null : cert;
	}

	/**
	 * Images named _n are shown in the normal state and _p while a button is pressed, as the touch
	 * listeners swap them on down and up.
	 */
	public Drawable getOK() { return loadBitmapDrawable("ok_btn_n.png"); }
	public Drawable getOKP() { return loadBitmapDrawable("ok_btn_p.png"); }
	public Drawable getCancel() { return loadBitmapDrawable("cancel_btn_n.png"); }
	public Drawable getCancelP() { return loadBitmapDrawable("cancel_btn_p.png"); }
	public Drawable getClear() { return loadBitmapDrawable("clear_btn_n.png"); }
	public Drawable getClearP() { return loadBitmapDrawable("clear_btn_p.png"); }
	public Drawable getDelete() { return loadBitmapDrawable("delete_btn_n.png"); }
	public Drawable getDeleteP() { return loadBitmapDrawable("delete_btn_p.png"); }
	public Drawable getEraser() { return loadBitmapDrawable("eraser_btn_n.png"); }
	public Drawable getEraserP() { return loadBitmapDrawable("eraser_btn_p.png"); }
	public Drawable getPen() { return loadBitmapDrawable("pen_btn_n.png"); }
	public Drawable getPenP() { return loadBitmapDrawable("pen_btn_p.png"); }
	public Drawable getSingleBackground() { return loadBitmapDrawable("single_background.png"); }
	public Drawable getMultipleBackground() { return loadBitmapDrawable("multiple_background.png"); }
	public Drawable getMultiBackgroundScroll() { return loadBitmapDrawable("multiple_background_scroll.png"); }
	public Drawable getDoodleFrameWork() { return loadBitmapDrawable("doodle_framework.png"); }
	public Drawable getTextBackground() { return loadBitmapDrawable("text_background.png"); }
}
