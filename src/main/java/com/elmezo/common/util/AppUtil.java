/*
 * Reads the package name straight from the passed Context.
 */
package com.elmezo.common.util;

import android.content.Context;

/**
 * Application information helpers.
 */
public class AppUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
