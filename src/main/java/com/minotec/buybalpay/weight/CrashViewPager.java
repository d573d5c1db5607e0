/*
 * Lets the pager wrap its content height. It measures every attached page with unlimited height,
 * then measures itself with the tallest result as an exact height.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页收益翻页：高度为 wrap_content 时取最高一页的高度（普通 ViewPager 会撑满父布局或为 0）。
 */
public class CrashViewPager extends ViewPager {

    public CrashViewPager(Context context) {
        super(context);
    }

    public CrashViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent is used unchanged. Any other height mode is replaced by
        // the tallest page's height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // If no page is attached yet, or all pages measure at 0, the original spec is passed
            // on.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
