// Stand-in for the Bugly crash-reporting SDK: reports nothing and makes no network calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    /** Does nothing: crashes are not collected or sent anywhere. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
