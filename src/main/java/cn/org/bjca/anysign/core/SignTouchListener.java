/*
 * Handles ACTION_UP on a signing view's confirm, cancel and clear buttons. Confirm checks the
 * typed input: it warns, posts what 5 when the input is too short, or locks the input, marks it
 * confirmed and calls confirm. Cancel dismisses and notifies the confirm listener. Clear removes a
 * group from the input and wipes the canvas.
 */
package cn.org.bjca.anysign.core;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

final class SignTouchListener implements View.OnTouchListener {
	private BJCAAnySignBjcaSingleInputApiNew owner;
	private final ImageButton clearButton;
	private final Button confirmButton;
	private final Button cancelButton;

	SignTouchListener(BJCAAnySignBjcaSingleInputApiNew owner, Button confirmButton,
                      Button cancelButton, ImageButton clearButton) {
		this.owner = owner;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.clearButton = clearButton;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (view.equals(this.confirmButton)) {
			if (event.getAction() != MotionEvent.ACTION_DOWN) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
			}
			else {
				return true;
			}
			// Empty input or locked input blocks confirmation.
			if ((this.owner.signInput.length() == 0)
					|| (this.owner.inputLocked)) {
				Toast.makeText(this.owner.context, "请输入签名信息", Toast.LENGTH_SHORT).show();
				return false;
			}
			// Here signLength is a minimum: with signLength 2, 7 characters give 1 and post what
			// 5, while 8 characters give 2 and confirm.
			if (this.owner.signInput.getEditableText().length() / 4 < this.owner.signLength) {
				Message message = this.owner.stateHandler.obtainMessage();
				message.what = 5;
				this.owner.stateHandler.sendMessage(message);
				return false;
			}

			this.owner.inputLocked = true;
			this.owner.isConfirmed = true;
			this.owner.confirm();
			return false;
		}

		if (view.equals(this.cancelButton)) {
			if (event.getAction() != MotionEvent.ACTION_DOWN) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
			} else {
				return true;
			}
			this.owner.dismissAndFinish();
			if (this.owner.onConfirmListener != null) {
				this.owner.onConfirmListener.onCancel();
			}
			return true;
		}
		
		if (view.equals(this.clearButton)) {
			if (event.getAction() != MotionEvent.ACTION_DOWN) {
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
			} else {
				return true;
			}
			// The canvas is cleared only when deleteGroup reports a removal; otherwise the event
			// falls through to the final return false.
			boolean removed = this.owner.signInput.deleteGroup();
			if (removed != false) {
				this.owner.signCanvas.clear();
				return false;
			}

		}
		return false;
	}
}
