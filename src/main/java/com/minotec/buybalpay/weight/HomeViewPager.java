/*
 * A ViewPager whose swiping can be switched off. While notTouchScroll is true, both touch hooks
 * return false, so drags neither switch pages nor get intercepted from child views. Only touch
 * handling is overridden, so page changes made in code still work.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HomeViewPager extends ViewPager {
    private boolean notTouchScroll = false;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (notTouchScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (notTouchScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 禁止滑动
     */
    public void setNotTouchScoll(boolean isCanScroll) {
        // Despite the parameter name, passing true disables swiping.
        notTouchScroll = isCanScroll;
    }
}
