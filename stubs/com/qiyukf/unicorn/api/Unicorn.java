// Stand-in for the QiYu customer-service SDK entry point: no service, no network.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Customer service is not available in this build. Every call is accepted, so the callers
 * (application start, login, logout) keep working, and the "在线客服" entries open
 * {@link ServiceActivity}, which says so.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";
    /** The user set by setUserInfo (null after logout). */
    static YSFUserInfo user;

    private Unicorn() {
    }

    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "customer service is not available; init ignored");
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        user = userInfo;
    }

    public static void logout() {
        user = null;
    }

    /** Opens the stand-in screen with the title. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(new Intent(context, ServiceActivity.class).putExtra("title", title));
    }
}
