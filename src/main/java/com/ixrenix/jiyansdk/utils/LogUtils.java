/*
 * Wraps android.util.Log so that every message is dropped unless the static isDeBug flag is true.
 * log adds a local timestamp prefix and routes each message by the priority constants ERROR
 * through VERBOSE. The Throwable overload first renders the full stack trace as text.
 */
package com.ixrenix.jiyansdk.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogUtils
{
    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Defaults to false, so nothing is logged until a caller sets it.
     */
    public static boolean isDeBug;

    public static void i(String tag, String msg) {
        if (isDeBug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDeBug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDeBug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDeBug)
            Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isDeBug)
            Log.w(tag, msg);
    }

    private static String stackTraceToString(Throwable tr){
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        tr.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }

    /**
     * Formats the current time as year-month-day hours:minutes:seconds.milliseconds followed by
     * one space, so the message in log starts right after it.
     */
    private static synchronized String currentTimestamp(){
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static final int ERROR   = 1;
    public static final int WARN    = 2;
    public static final int INFO    = 3;
    public static final int DEBUG   = 4;
    public static final int VERBOSE = 5;

    public static void log(String tag, String msg, int priority){
        String text = currentTimestamp();
        String debugMsg = text + msg;
        switch (priority){
            case VERBOSE:
                LogUtils.v(tag, debugMsg);
                break;
            case DEBUG:
                LogUtils.d(tag, debugMsg);
                break;
            case INFO:
                LogUtils.i(tag, debugMsg);
                break;
            case WARN:
                LogUtils.w(tag, debugMsg);
                break;
            case ERROR:
                LogUtils.e(tag, debugMsg);
                break;
            // Priorities outside 1 to 5 are dropped without output.
            default:
                break;
        }
    }

    /**
     * The stack trace passes through the same isDeBug gate and timestamp as plain messages.
     */
    public static void log(String tag, Throwable throwable, int priority){
        LogUtils.log(tag, stackTraceToString(throwable), priority);
    }
}
