/*
 * Touch listener that unlocks the panel through setLocked(false) on ACTION_DOWN and ignores other
 * actions; returning false leaves the event unconsumed for the touched view.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时调用 setLocked(false)。
 */
class PanelReleaseTouchListener implements View.OnTouchListener {

	final CommentInputBase panel;
	
	PanelReleaseTouchListener(CommentInputBase panel) {
		this.panel = panel;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			panel.setLocked(false);
			break;

		default:
			break;
		}
		return false;
	}
}
