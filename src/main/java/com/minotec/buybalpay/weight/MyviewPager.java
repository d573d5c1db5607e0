/*
 * ViewPager that logs the action code of each touch event at three stages of touch handling and
 * otherwise leaves the work to the stock pager. Every override calls the superclass and returns
 * its result, so paging and measuring are unchanged.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.util.LogUtils;

public class MyviewPager extends ViewPager {

    public MyviewPager(@NonNull Context context) {
        // Passes a null attribute set so both constructors share the two-argument path.
        this(context, null);
    }

    public MyviewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.e("onTouchEvent==" + event.getAction());
        return super.onTouchEvent(event);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.e("onInterceptTouchEvent==" + ev.getAction());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.e("dispatchTouchEvent==" + ev.getAction());
        return super.dispatchTouchEvent(ev);
    }
}
