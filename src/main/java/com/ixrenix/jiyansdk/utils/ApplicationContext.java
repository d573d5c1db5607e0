package com.ixrenix.jiyansdk.utils;

import android.content.Context;

/**
 * The application context the SDK works with (for system services such as ConnectivityManager).
 * It is null until someone sets it.
 */
public class ApplicationContext {
    public static Context context;
}
