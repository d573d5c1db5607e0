/*
 * Reads the platform navigation bar height. On API 20 and later, it installs an insets listener on
 * the activity's decor view, which reports bar visibility against that height.
 */
package com.minotec.buybalpay.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.view.ViewCompat

class UIExt {

    /**
     * 获取底部导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the framework has no such dimen.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 底部虚拟按键栏状态改变监听
     */
    @SuppressLint("ObsoleteSdkInt")
    fun isNavigationBarChanged(
        activity: Activity,
        onNavigationStateListener: OnNavigationStateListener?
    ) {
        val navBarHeight = getNavigationBarHeight(activity)
        // Below API 20 nothing is installed, so the callback never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val window = activity.window
            val decorView = window.decorView
            // This replaces any insets listener already on the decor view.
            ViewCompat.setOnApplyWindowInsetsListener(
                decorView,
                NavBarInsetsListener(navBarHeight, onNavigationStateListener)
            )
        }
    }

    /**
     * 虚拟按键栏状态监听
     */
    interface OnNavigationStateListener {
        fun onNavigationState(isShowing: Boolean, navBarHeight: Int)
    }
}
