// Stand-in for the carrier one-tap sign-in service: answers for a device with a carrier SIM, makes no network calls.
package com.ixrenix.jiyansdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrenix.jiyansdk.utils.ApplicationContext;
import com.ixrenix.jiyansdk.utils.CompletionCallback;
import com.ixrenix.jiyansdk.utils.JiYanException;
import com.ixrenix.jiyansdk.utils.NetworkInfo;
import com.ixrenix.jiyansdk.utils.OperatorType;

import java.util.UUID;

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
     * One-tap login through the carrier. After the delay set in GlobalAuthInfo the callback gets,
     * on the main thread, a token made for this request (its auth code in GlobalAuthInfo), or an
     * error when the device has no SIM of a known carrier.
     */
    public static void oneClickLogin(final CompletionCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkInfo.getOperatorType(ApplicationContext.context) == OperatorType.UNKNOWN) {
                    callback.handler(null, new JiYanException("99999", "本机号码一键登录暂不可用，请使用其他方式登录",
                            "no SIM of a known carrier"));
                    return;
                }
                GlobalAuthInfo.authCode = UUID.randomUUID().toString();
                callback.handler(UUID.randomUUID().toString(), null);
            }
        }, GlobalAuthInfo.delayMillis);
    }
}
