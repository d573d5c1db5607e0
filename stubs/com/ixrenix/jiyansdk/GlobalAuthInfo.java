// Stand-in for the carrier one-tap sign-in service's shared state: nothing is ever signed in.
package com.ixrenix.jiyansdk;

public class GlobalAuthInfo {
    private GlobalAuthInfo() {
    }

    /** Delay before the carrier request starts; no request is ever made here, so it is ignored. */
    public static void setDefaultDelayMillis(long millis) {
    }

    /** The carrier's auth code from the last one-tap login: none, since none succeeds. */
    public static String getAuthCode() {
        return null;
    }

    /** The masked local number the carrier reports: unknown, since no carrier is asked. */
    public static String getSecurityPhone() {
        return "";
    }
}
