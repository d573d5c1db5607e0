/*
 * Supplies the common header values of a request message: a time-based serial number, fixed app
 * type and OS labels, the app version, device identifiers, a local IP address and the front host
 * from string resources. The identifier getters catch their own failures and fall back instead of
 * throwing. IMEI and serial fall back to ANDROID_ID, IMSI and version fall back to an empty
 * string, the MAC falls back to a fixed placeholder and the IP falls back to loopback.
 */
package com.minotec.framework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.minotec.buybalpay.xiaoer.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 报文公共字段：流水号、应用与设备信息。能从系统取到的取系统值，取不到时给出固定的兜底值。
 */
public class InterfaceUtil {

	/**
	 * Shared by all callers; getAndIncrement gives each concurrent call its own count.
	 */
	private static final AtomicInteger SEQ_COUNTER = new AtomicInteger();

	/** 流水号：yyyyMMddHHmmssSSS + 4 位循环序号，进程内唯一 */
	public static String getSeq() {
		// A new formatter is made per call because SimpleDateFormat instances are not thread-safe.
		String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
		// The remainder cycles 0 to 9999; once the int counter overflows it turns negative, for
		// example Integer.MIN_VALUE % 10000 is -3648, which the next line maps to 6352.
		int n = SEQ_COUNTER.getAndIncrement() % 10000;
		// The result is always 21 characters: 17 timestamp digits followed by a zero-padded count,
		// for example count 7 gives a suffix of 0007.
		return time + String.format(Locale.CHINA, "%04d", n < 0 ? n + 10000 : n);
	}

	/** 应用类型：2 = 推广员 App */
	public static String getAppType() {
		return "2";
	}

	/** 操作系统 */
	public static String getAppOs() {
		return "android";
	}

	/** 应用版本号（versionName） */
	public static String getAppVersion(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName is null when the manifest sets none, and that case is reported as an
			// empty string.
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	private static String androidId(Context context) {
		try {
			// This is the common fallback id; a null value or any error becomes an empty string,
			// so the getters that fall back to it never return null.
			String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			return id == null ? "" : id;
		} catch (Exception e) {
			return "";
		}
	}

	/** IMEI；无权限或取不到时用 ANDROID_ID */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMEI(Context context) {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				// getDeviceId needs a phone-state permission and can throw SecurityException; the
				// catch sends that case to the ANDROID_ID fallback.
				imei = tm.getDeviceId();
			}
		} catch (Exception e) {
			imei = null;
		}
		return TextUtils.isEmpty(imei) ? androidId(context) : imei;
	}

	/** IMSI；取不到时为空串 */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMSI(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imsi = tm == null ? null : tm.getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}

	/** 设备序列号；取不到时用 ANDROID_ID */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getDeviceSN(Context context) {
		String sn = null;
		try {
			// getSerial exists from API 26 and needs a phone-state permission; older releases
			// expose the static Build.SERIAL field instead.
			sn = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
		} catch (Exception e) {
			sn = null;
		}
		// Build.UNKNOWN is what the platform reports when the serial is hidden, so it is treated
		// like an empty value.
		if (TextUtils.isEmpty(sn) || Build.UNKNOWN.equals(sn)) {
			sn = androidId(context);
		}
		return sn;
	}

	/** 设备型号 */
	public static String getDeviceType() {
		return Build.MODEL == null ? "" : Build.MODEL;
	}

	/** WLAN MAC 地址；取不到时为 02:00:00:00:00:00 */
	@SuppressLint("HardwareIds")
	public static String getMAC(Context context) {
		String mac = null;
		try {
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wm == null ? null : wm.getConnectionInfo();
			mac = info == null ? null : info.getMacAddress();
		} catch (Exception e) {
			mac = null;
		}
		// The placeholder is the same value recent Android versions report in place of the real
		// MAC, so callers see one form for "no MAC".
		return TextUtils.isEmpty(mac) ? "02:00:00:00:00:00" : mac;
	}

	/** 本机第一个非回环 IPv4 地址；没有时取回环地址 */
	public static String getLocalIpAddress() {
		try {
			// getNetworkInterfaces can return null; Collections.list then throws, and the catch
			// leads to the loopback result.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
					// Returns the first match in enumeration order, so with several active
					// interfaces the choice is not tied to Wi-Fi or mobile data.
					if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return InetAddress.getLoopbackAddress().getHostAddress();
	}

	/** 前置服务地址（mobile_host） */
	public static String getMobileHost(Context context) {
		return context.getResources().getString(R.string.mobile_host);
	}
}
