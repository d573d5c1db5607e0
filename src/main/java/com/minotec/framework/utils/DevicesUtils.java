/*
 * Reads the display metrics of the given context's resources into a new map of three Integer
 * entries, for callers that need the screen size and density.
 */
package com.minotec.framework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息
 */
public class DevicesUtils {

    /**
     * 屏幕分辨率：键 "width"、"height"（px）和 "density"（densityDpi），值均为 Integer
     */
    public static Map<String, Integer> getSystemResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Map<String, Integer> map = new HashMap<>();
        map.put("width", dm.widthPixels);
        map.put("height", dm.heightPixels);
        // densityDpi is the dots-per-inch bucket, for example 480, not the scale factor 3.0 (480 /
        // 160).
        map.put("density", dm.densityDpi);
        return map;
    }
}
