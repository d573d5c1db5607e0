/*
 * Touch listener that clears the panel's sign-complete flag on ACTION_DOWN, undoing what
 * PanelEnableCallback sets; every event, including DOWN, returns false, so the touched view still
 * handles it.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时调用 setSignComplete(false)。
 */
class PanelLockTouchListener implements View.OnTouchListener {

	final CommentInputBase panel;

	PanelLockTouchListener(CommentInputBase panel) {
		this.panel = panel;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			panel.setSignComplete(false);
			break;

		default:
			break;
		}
		return false;
	}
}
