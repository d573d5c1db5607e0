/*
 * Shrinks and spins pages as they leave or enter the centre of a ViewPager. The scale falls
 * linearly with the distance from the centre, while the rotation makes one full turn per page of
 * offset.
 */
package com.minotec.buybalpay.transferm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

/**
 * 缩放+旋转  类型动画
 */
public class RotateTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(View view, float position) {
        // Pages below -1 and above 1 get no branch, so they keep whatever scale and rotation they
        // last had.
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        } else if (position <= 0f) { // [-1,0]
            float scaleFactor = 1 + position;
            ViewHelper.setScaleX(view, scaleFactor);
            ViewHelper.setScaleY(view, scaleFactor);
            ViewHelper.setRotation(view, 360 * position);
        } else if (position <= 1f) { // (0,1]
            // For example, position 0.25 gives scale 0.75 and a rotation of 90 degrees; at 1 the
            // page has shrunk to nothing.
            float scaleFactor = 1 - position;
            ViewHelper.setScaleX(view, scaleFactor);
            ViewHelper.setScaleY(view, scaleFactor);
            ViewHelper.setRotation(view, 360 * position);
        }
    }
}
