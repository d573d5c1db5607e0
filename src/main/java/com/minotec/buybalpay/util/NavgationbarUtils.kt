/*
 * Offers a static, Java-callable entry point that forwards the navigation bar height query to a
 * new UIExt on each call.
 */
package com.minotec.buybalpay.util

import android.content.Context

/**
 * 底部导航栏工具
 */
object NavgationbarUtils {

    /**
     * 底部导航栏高度（px）
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        return UIExt().getNavigationBarHeight(context)
    }
}
