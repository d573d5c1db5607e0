/*
 * Reports whether the navigation bar is showing, based on window insets. The bottom system inset
 * is compared with a known bar height and passed to an optional listener. The insets then go on to
 * the default handling.
 */
package com.minotec.buybalpay.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal class NavBarInsetsListener constructor(
    private val navBarHeight: Int,
    private val listener: UIExt.OnNavigationStateListener?
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        var navIsShowing = false
        var navBottom = 0
        if (insets != null) {
            navBottom = insets.systemWindowInsetBottom
            // The bar counts as showing only when the inset equals the bar height exactly.
            navIsShowing = navBottom == navBarHeight
        }
        listener?.apply {
            // An inset taller than the bar is never reported.
            if (navBottom <= navBarHeight) {
                onNavigationState(navIsShowing, navBottom) //虚拟键盘状态监听
            }
        }
        return ViewCompat.onApplyWindowInsets(view!!, insets!!)
    }
}
