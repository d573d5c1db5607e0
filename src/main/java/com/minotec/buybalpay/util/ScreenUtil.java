/*
 * Reads the full physical display height in pixels from the window manager, and returns 0 when no
 * WindowManager service is available.
 */
package com.minotec.buybalpay.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕工具类
 */

public class ScreenUtil {
    public static int getScreenHeightPx(Context activity) {
        WindowManager wm = (WindowManager)
                activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            // getRealMetrics needs API 17 and also counts the system bars; on older versions dm
            // stays freshly constructed, so the height returned is its default of 0.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = wm.getDefaultDisplay();
                display.getRealMetrics(dm);
            }
            return dm.heightPixels;
        }
        return 0;
    }

}
