/*
 * View helpers: a global double-click guard built on one shared static timestamp, the screen size,
 * half-width to full-width character conversion, and a bitmap capture of an Activity's window.
 */
package com.minotec.buybalpay.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 视图相关工具
 */
public class ViewUtil {

    /**
     * 两次点击间隔小于该值（毫秒）视为重复点击
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime;

    /**
     * 是否为快速重复点击；是则调用方应忽略本次点击
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime, and the guard is shared by every caller.
        // Example: with a click accepted at 0 ms, a tap at 500 is rejected and a tap at 1000 is
        // accepted, since that gap is not below 1000.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 屏幕宽高（px），[0] 为宽，[1] 为高
     */
    public static int[] getScreenWidthAndheigh(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 半角字符转全角，避免 TextView 中英文数字混排时提前换行
     */
    public static String transport(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Space maps to U+3000, and printable ASCII from 0x21 to 0x7E shifts by 0xFEE0 into
            // the full-width block, so 'A' (0x41) becomes U+FF21. input must be non-null.
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if (chars[i] > ' ' && chars[i] < '\u007f') {
                chars[i] = (char) (chars[i] + 0xFEE0);
            }
        }
        return new String(chars);
    }

    /**
     * 截取当前页面的 DecorView 为位图
     */
    public static Bitmap takeScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = view.getWidth();
        int height = view.getHeight();
        // Before the first layout the decor view measures 0. The display size is used instead,
        // because createBitmap throws on a zero dimension.
        if (width <= 0 || height <= 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.heightPixels;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
