/*
 * A TextView that claims to be focused at all times and otherwise behaves like AppCompatTextView.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯 TextView：始终报告自己处于焦点状态，这样 ellipsize="marquee" 不需要获得焦点也能滚动。
 */
public class MyMarqueenTextView extends AppCompatTextView {

    public MyMarqueenTextView(Context context) {
        super(context);
    }

    public MyMarqueenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMarqueenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This answers every caller, not only the marquee logic, so any code that checks focus on this
     * view also sees true.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
