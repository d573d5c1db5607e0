// Stand-in for the carrier one-tap sign-in service: never signs in, makes no network calls.
package com.ixrenix.jiyansdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrenix.jiyansdk.utils.ApplicationContext;
import com.ixrenix.jiyansdk.utils.CompletionCallback;
import com.ixrenix.jiyansdk.utils.JiYanException;

public class AuthHelper {
    private AuthHelper() {
    }

    /**
     * Initialises the SDK with the application context and reports on the main thread that it is
     * ready. Nothing is contacted here, so it always succeeds.
     */
    public static void init(final Context context, final CompletionCallback callback) {
        ApplicationContext.context = context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.handler("ready", null);
            }
        });
    }

    /**
     * One-tap login through the carrier. The carrier service is not available here, so the
     * callback always gets an error (on the main thread) and the user signs in another way.
     */
    public static void oneClickLogin(final CompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.handler(null, new JiYanException("99999", "本机号码一键登录暂不可用，请使用其他方式登录",
                        "carrier sign-in service not available"));
            }
        });
    }
}
