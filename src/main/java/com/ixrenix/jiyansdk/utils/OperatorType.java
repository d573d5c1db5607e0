package com.ixrenix.jiyansdk.utils;

/** The mobile carrier of the SIM card. */
public enum OperatorType {
    MOBILE, UNICOM, TELECOM, UNKNOWN;

    /** "mobile", "unicom", "telecom", or "unknown" (also for null). */
    public static String getString(OperatorType type) {
        if (type == null) {
            return "unknown";
        }
        switch (type) {
            case MOBILE:
                return "mobile";
            case UNICOM:
                return "unicom";
            case TELECOM:
                return "telecom";
            default:
                return "unknown";
        }
    }
}
