/*
 * Handles touches on a comment view's OK and cancel buttons, swapping each between pressed and
 * normal drawables from the given ConfigManager. On release, OK confirms only when the panel
 * reports a signature and, if recognition is on for both the comment object and the OCR
 * singleton's PAD_DIS flag, a recognized input. Confirming locks input, saves panel state, marks
 * the view ready, notifies the listener and finishes the activity. Cancel finishes the activity
 * and, when a listener exists, saves panel state first if the config holds a bitmap buffer.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class OkCancelTouchListener implements View.OnTouchListener {
	final CommentView commentView;
	final ImageButton okButton;
	final ConfigManager configManager;
	final ImageButton cancelButton;

	OkCancelTouchListener(CommentView owner, ImageButton ok, ConfigManager manager, ImageButton cancel) {
		commentView = owner;
		okButton = ok;
		configManager = manager;
		cancelButton = cancel;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
			if (view.equals(okButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(configManager.getOKP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(configManager.getOK());
					// with recognition enabled, confirming requires a recognized input
					if (commentView.commentObj.isdistinguish) {
						if (BJCAAnySignOCRObj.getSingleton().PAD_DIS) {
							if (!commentView.panel.isRecognized()) {
								return false;
							}
						}
					}
					if (commentView.panel.isSigned()) {
						commentView.inputLocked = true;
						commentView.panel.saveState();
						commentView.ready = true;
						if (commentView.confirmListener != null)
							commentView.confirmListener.onConfirm();
						commentView.finishActivity();
					}
					// Release on OK returns false whether or not confirmation happened.
					return false;
				}
				return true;
			} else if (view.equals(cancelButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(configManager.getCancelP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(configManager.getCancel());
					commentView.finishActivity();
					if (commentView.confirmListener != null) {
						if (configManager.getBitmapBuffer() != null) {
							commentView.panel.saveState();
						}
						commentView.confirmListener.onCancel();
					}
				}
				return true;
			} else
				return false;
	}

}
