/*
 * Drives the OK, pen and cancel buttons of a comment writing board through raw touch events
 * instead of clicks. Each button shows its pressed image on ACTION_DOWN, and on ACTION_UP it shows
 * its normal image and performs its action. OK confirms only if the panel has been written on: it
 * locks input, saves the panel state, notifies the confirm listener and closes. The pen button
 * toggles between pen and eraser, keeping CommentView.penMode in step with the panel.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

class CommentWhiteBoardTouchListener implements View.OnTouchListener{
	final CommentView commentView;
	final ImageButton okButton;
	final ConfigManager config;
	final ImageButton penButton;
	final ImageButton cancelButton;

	CommentWhiteBoardTouchListener(CommentView commentView, ImageButton okButton,
			ConfigManager config, ImageButton penButton,
			ImageButton cancelButton) {
		this.commentView = commentView;
		this.okButton = okButton;
		this.config = config;
		this.penButton = penButton;
		this.cancelButton = cancelButton;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.equals(okButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				v.setBackgroundDrawable(config.getOKP());
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundDrawable(config.getOK());
				// On an unwritten panel, releasing OK only restores the button image.
				if (commentView.panel.isSigned()) {
					commentView.inputLocked = true;
					commentView.panel.saveState();
					commentView.ready = true;
					if (commentView.confirmListener != null) {
						commentView.confirmListener.onConfirm();
					}
					commentView.finishActivity();
				}
				// Release returns false, leaving the event unconsumed so the view's own handling
				// still sees it; other actions return true.
				return false;
			} else
				return true;
		} else if (v.equals(penButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// The pressed image shows the tool that is active now, before the release switches
				// it.
				v.setBackgroundDrawable(commentView.penMode ? commentView.config
						.getPenP() : commentView.config.getEraserP());
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Each release toggles the tool. penMode true means the next tap selects the
				// eraser.
				if (commentView.penMode) {
					v.setBackgroundDrawable(commentView.config.getEraser());
					commentView.panel.enableEraser();
					commentView.penMode = false;
				} else {
					v.setBackgroundDrawable(commentView.config.getPen());
					commentView.panel.enablePen();
					commentView.penMode = true;
				}
				return false;
			} else
				return true;
		} else if (v.equals(cancelButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				v.setBackgroundDrawable(config.getCancelP());
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundDrawable(config.getCancel());
				// Cancel closes the view before telling the listener, the reverse of OK's order.
				// The panel state is saved only when a listener exists and the config holds a
				// bitmap buffer.
				commentView.finishActivity();
				if (commentView.confirmListener != null) {
					if(config.getBitmapBuffer() != null)
						commentView.panel.saveState();
					commentView.confirmListener.onCancel();
				}
			}
			// Cancel consumes every action, including the release.
			return true;
		}else
			return false;
		return true;
	}
}
