/*
 * Static helpers that pass through to Context and AppUtils or format today's date.
 */
package com.minotec.buybalpay.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 应用信息工具
 */
public class AppUtil {

    /**
     * 包名，用于拼接 FileProvider 的 authority
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 版本名，查询失败时为 ""
     */
    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // A new formatter per call, since a SimpleDateFormat is not safe to share across threads;
        // the date follows the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
