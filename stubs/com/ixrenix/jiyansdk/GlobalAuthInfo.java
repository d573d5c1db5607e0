// Stand-in for the carrier one-tap sign-in service's shared state: the delay and the last answer.
package com.ixrenix.jiyansdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.ixrenix.jiyansdk.utils.ApplicationContext;

public class GlobalAuthInfo {
    static long delayMillis;
    static String authCode;

    private GlobalAuthInfo() {
    }

    /** Delay before the carrier answers a one-tap login. */
    public static void setDefaultDelayMillis(long millis) {
        delayMillis = millis;
    }

    /** The carrier's auth code from the last one-tap login; null before one succeeds. */
    public static String getAuthCode() {
        return authCode;
    }

    /** The masked number of the device's line (138****1234), or "" when the device reports none. */
    public static String getSecurityPhone() {
        try {
            String line = ((TelephonyManager) ApplicationContext.context
                    .getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return line == null || line.length() < 11 ? ""
                    : line.substring(line.length() - 11, line.length() - 8) + "****" + line.substring(line.length() - 4);
        } catch (RuntimeException e) {
            // no context yet, no telephony service, or access refused
            return "";
        }
    }
}
