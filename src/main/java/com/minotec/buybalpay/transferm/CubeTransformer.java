/*
 * Rotates each ViewPager page about one vertical edge so neighbouring pages turn like the faces of
 * a cube while swiping. Pages beyond position 1 are left as they are.
 */
package com.minotec.buybalpay.transferm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

/**
 * 立方体滑动动画
 */
public class CubeTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View view, float position) {
		float pivotX;
		if (position <= 0f) {
			pivotX = view.getMeasuredWidth();
		} else if (position <= 1f) {
			pivotX = 0;
		} else {
			return;
		}
		ViewHelper.setPivotX(view, pivotX);
		ViewHelper.setPivotY(view, view.getMeasuredHeight() * 0.5f);
		// Rotation grows with the offset: position -0.5 turns the page -45 degrees about its right
		// edge.
		ViewHelper.setRotationY(view, 90f * position);
	}

}
