/*
 * On each touch event, copies the content view's focused rectangle into the container's shared
 * focusRect, then returns false so the event is not consumed.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时记录 ScrollContainer 内视图的焦点区域。
 */
class FocusRectTouchListener implements View.OnTouchListener {

	final ScrollContainer container;
	
	FocusRectTouchListener(ScrollContainer container) {
		this.container = container;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		container.contentView.getFocusedRect(container.focusRect);
		return false;
	}
}
