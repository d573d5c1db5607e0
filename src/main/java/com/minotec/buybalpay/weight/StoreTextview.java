/*
 * Horizontal layout that shows two text pieces side by side, each with its own color and size
 * taken from XML attributes. The constructor reads the styling once, and setTextStr rebuilds both
 * text views from those values on each call.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.xiaoer.R;

/**
 * 用于显示帮助中心 name： 两个textview的组合控件
 */
public class StoreTextview extends LinearLayout {
    /**
     * Defaults used when the matching XML attribute is missing; sizes are in scaled pixels.
     */
    int firstColor = Color.BLACK;
    float firstSize = 19;
    int secondColor = Color.BLACK;
    float secondSize = 12;

    public StoreTextview(Context context) {
        this(context, null);
    }

    /**
     * This constructor reads styled attributes through the three-argument constructor.
     */
    public StoreTextview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoreTextview);
        if (typedArray != null) {
            String string = typedArray.getString(0);
            firstColor = typedArray.getColor(1, Color.BLACK);
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // getDimension returns pixels, while setTextSize(float) expects scaled pixels, so the
            // value is divided by scaledDensity. The default is multiplied first so a missing
            // attribute gives 19 back; for example, with scaledDensity 2 an attribute of 38px also
            // becomes 19.
            firstSize = typedArray.getDimension(2, firstSize * scaledDensity) / scaledDensity;
            string = typedArray.getString(3);
            secondColor = typedArray.getColor(4, Color.BLACK);
            secondSize = typedArray.getDimension(5, secondSize * scaledDensity) / scaledDensity;

        }
        typedArray.recycle();
    }

    /**
     * 设置两段文字
     *
     * @param s1 第一段文字
     * @param s2 第二段文字
     */
    public void setTextStr(String s1, String s2) {
        // Clears the earlier pair so repeated calls replace the text rather than appending more
        // views.
        removeAllViews();
        TextView tv1 = new TextView(getContext());
        tv1.setText(s1);
        tv1.setTextColor(firstColor);
        tv1.setTextSize(firstSize);
        TextView tv2 = new TextView(getContext());
        tv2.setText(s2);
        tv2.setTextColor(secondColor);
        tv2.setTextSize(secondSize);
        addView(tv1);
        addView(tv2);

    }
}
