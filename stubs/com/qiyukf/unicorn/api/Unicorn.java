// Stand-in for the QiYu customer-service SDK entry point: no service, no network.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

/**
 * Customer service is not available in this build. Every call is accepted and only logged, so
 * the callers (application start, login, logout and the "在线客服" entries) keep working.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "customer service is not available; init ignored");
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Log.i(TAG, "customer service is not available; user info ignored");
    }

    public static void logout() {
    }

    /** Opens nothing: there is no customer-service screen in this build. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer service is not available; \"" + title + "\" not opened");
    }
}
