/*
 * Writes debug and error logs under one tag, gated by BuildConfig.nxydebug so the calls do nothing
 * when the flag is false.
 */
package com.minotec.buybalpay.util;

import android.util.Log;

import com.minotec.buybalpay.xiaoer.BuildConfig;

/**
 * 日志工具，只在 BuildConfig.nxydebug 为 true 时输出
 */
public class LogUtils {

    private static final String TAG = "buybalpay";

    public static void d(String msg) {
        if (BuildConfig.nxydebug) {
            // String.valueOf turns a null message into the text null, since Log throws on a null
            // message.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BuildConfig.nxydebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
