/*
 * Handles touches on a comment view's OK, cancel and delete buttons, swapping each between its
 * pressed and normal drawable from the view's config. On release, OK confirms only when the input
 * field is non-empty, the canvas is not marked modified (DistinguishHandler's code 1 resets that
 * flag), input is not locked and the text is long enough. Confirming locks input, marks the view
 * ready, notifies the confirm listener and finishes the activity. Cancel finishes and notifies
 * onCancel, and delete removes a group of input.
 */
package cn.org.bjca.anysign.android.api.core;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

class CommentInputTouchListener implements View.OnTouchListener {
	final CommentView commentView;
	final ImageButton okButton;
	final ImageButton cancelButton;
	final ImageButton deleteButton;

	CommentInputTouchListener(CommentView owner, ImageButton ok, ImageButton cancel, ImageButton delete) {
		super();
		commentView = owner;
		okButton = ok;
		cancelButton = cancel;
		deleteButton = delete;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
			if (view.equals(okButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(commentView.config.getOKP());
					// Returning true on ACTION_DOWN is what keeps the later ACTION_UP coming to
					// this listener.
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(commentView.config.getOK());
					if (commentView.inputField.length() == 0 || commentView.canvas.modified || commentView.inputLocked) {
						return false;
					} else {
						// Integer division: with textLength 2, a length of 7 gives 1, so code 5 is
						// posted and confirmation is refused.
						if (commentView.inputField.getEditableText().length()
								/ 4 < commentView.textLength) {
							Message message = commentView.uiHandler.obtainMessage();
							message.what = 5;
							commentView.uiHandler.sendMessage(message);
							return false;
						}
						commentView.inputLocked = true;
						commentView.ready = true;
						if (commentView.confirmListener != null)
							commentView.confirmListener.onConfirm();
						commentView.finishActivity();
					}
					return false;
				}
				return true;
			} else if (view.equals(cancelButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(commentView.config.getCancelP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(commentView.config.getCancel());
					// The activity is finished before onCancel runs.
					commentView.finishActivity();
					if (commentView.confirmListener != null)
						commentView.confirmListener.onCancel();
				}
				return true;
			} else if (view.equals(deleteButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(commentView.config.getDeleteP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(commentView.config.getDelete());
					// A true result also clears the canvas.
					boolean clear = commentView.inputField.deleteGroup();
					if (clear) {
						commentView.canvas.clearSignature();
					}
					return false;
				}
				return true;
			} else
				return false;
	}

}
