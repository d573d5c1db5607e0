/*
 * Keeps a view's height equal to the window's visible display frame. A global-layout listener
 * recomputes the height on each layout pass and resizes the view when it changes. In a full-screen
 * activity, this makes the content shrink when the visible area shrinks.
 */
package com.minotec.buybalpay.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * activity全屏模式下沉浸解决（底部控件被顶起）
 */

public class AndroidBug54971Workaround {
	
	private int lastHeight;
	private View contentView;
	/**
	 * These params are read once and mutated in place; the listener only runs on later layout
	 * passes, after this is set.
	 */
	private ViewGroup.LayoutParams contentLayoutParams;

	private AndroidBug54971Workaround(View view) {
		this.contentView = view;
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				applyHeight(computeVisibleHeight());
			}
		});
		this.contentLayoutParams = this.contentView.getLayoutParams();
	}

	public static void assistActivity(View view) {
		// No reference is kept by the caller. The listener registered in the constructor keeps the
		// instance alive.
		new AndroidBug54971Workaround(view);
	}

	private int computeVisibleHeight() {
		Rect rect = new Rect();
		this.contentView.getWindowVisibleDisplayFrame(rect);
		return rect.bottom - rect.top;
	}

	private void applyHeight(int visibleHeight) {
		// Because requestLayout fires another global layout, this comparison stops the loop once
		// the height is stable.
		if (visibleHeight != this.lastHeight) {
			this.contentLayoutParams.height = visibleHeight;
			this.contentView.requestLayout();
			this.lastHeight = visibleHeight;
		}
	}
}
