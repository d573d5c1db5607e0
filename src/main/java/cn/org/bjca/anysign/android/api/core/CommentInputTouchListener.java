package cn.org.bjca.anysign.android.api.core;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

/**
 * Ok, cancel and delete handling for the text-input mode of CommentView, with the same down/up
 * background swap.
 */
class CommentInputTouchListener implements View.OnTouchListener {
	final CommentView signDialog;
	final ImageButton okButton;
	final ImageButton cancelButton;
	final ImageButton deleteButton;

	CommentInputTouchListener(CommentView owner, ImageButton ok, ImageButton cancel, ImageButton delete) {
		super();
		signDialog = owner;
		okButton = ok;
		cancelButton = cancel;
		deleteButton = delete;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
			if (view.equals(okButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(signDialog.config.getOKP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(signDialog.config.getOK());
					// Rejected while the field is empty, the canvas is busy, or a confirm already
					// finished, so a second release cannot confirm twice.
					if (signDialog.inputField.length() == 0 || signDialog.canvas.modified || signDialog.inputLocked) {
						return false;
					} else {
						// Integer division. With textLength 3, 11 characters gives 2, which is too
						// short, and 12 gives 3, which passes. Short input posts message 5 and
						// does not confirm.
						if (signDialog.inputField.getEditableText().length()
								/ 4 < signDialog.textLength) {
							Message message = signDialog.uiHandler.obtainMessage();
							message.what = 5;
							signDialog.uiHandler.sendMessage(message);
							return false;
						}
						signDialog.inputLocked = true;
						signDialog.ready = true;
						if (signDialog.confirmListener != null)
							signDialog.confirmListener.onConfirm();
						signDialog.finishActivity();
					}
					return false;
				}
				return true;
			} else if (view.equals(cancelButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(signDialog.config.getCancelP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(signDialog.config.getCancel());
					signDialog.finishActivity();
					if (signDialog.confirmListener != null)
						signDialog.confirmListener.onCancel();
				}
				return true;
			} else if (view.equals(deleteButton)) {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundDrawable(signDialog.config.getDeleteP());
					return true;
				} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					view.setBackgroundDrawable(signDialog.config.getDelete());
					// A true result also clears the canvas.
					boolean clear = signDialog.inputField.deleteGroup();
					if (clear) {
						signDialog.canvas.clearSignature();
					}
					return false;
				}
				return true;
			} else
				return false;
	}

}
