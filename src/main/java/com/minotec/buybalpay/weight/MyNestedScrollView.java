/*
 * A NestedScrollView with one switch, needScroll. It is read on each onInterceptTouchEvent, so
 * setNeedScroll can flip it at any time and takes effect from the next touch event.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可关闭拦截的 NestedScrollView：setNeedScroll(false) 后不再拦截触摸事件，滑动交给内部的列表。
 */
public class MyNestedScrollView extends NestedScrollView {

    /**
     * Starts true, so the view behaves like a plain NestedScrollView until told otherwise.
     */
    private boolean needScroll = true;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touches flow on to the children, so this view does not take over a
        // drag while the flag is off.
        if (!needScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
