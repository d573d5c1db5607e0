/*
 * Maps the SIM operator code from TelephonyManager to an OperatorType through a fixed table. Any
 * code that cannot be read or is not in the table gives UNKNOWN.
 */
package com.ixrenix.jiyansdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Which carrier the device's SIM belongs to, from the SIM operator code (MCC + MNC). */
public class NetworkInfo {

    public static OperatorType getOperatorType(Context context) {
        String simOperator;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service yields null, which becomes UNKNOWN below.
            simOperator = tm == null ? null : tm.getSimOperator();
        } catch (RuntimeException e) {
            // No telephony service, or access refused.
            return OperatorType.UNKNOWN;
        }
        if (simOperator == null) {
            return OperatorType.UNKNOWN;
        }
        // Matches the whole string exactly; for example, 46001 returns UNICOM, while an unlisted
        // code such as 46010, or an empty code with no SIM, falls to UNKNOWN.
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return OperatorType.MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OperatorType.UNICOM;
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return OperatorType.TELECOM;
            default:
                return OperatorType.UNKNOWN;
        }
    }
}
