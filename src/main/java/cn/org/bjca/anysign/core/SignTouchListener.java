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

	SignTouchListener(BJCAAnySignBjcaSingleInputApiNew paramBJCAAnySignBjcaSingleInputApiNew, Button confirmButton,
                      Button cancelButton, ImageButton clearButton) {
		this.owner = paramBJCAAnySignBjcaSingleInputApiNew;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.clearButton = clearButton;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// Buttons act only on ACTION_UP. DOWN and other actions return true, so the button keeps
		// receiving the gesture until UP.
		if (paramView.equals(this.confirmButton)) {
			if (paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) {
				if (paramMotionEvent.getAction() != MotionEvent.ACTION_UP) {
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
			// Confirmation needs at least signLength glyphs of 4 characters each. For example, 8
			// characters make 2 glyphs; below the limit, what 5 is sent.
			if (this.owner.signInput.getEditableText().length() / 4 < this.owner.signLength) {
				Message localMessage = this.owner.stateHandler.obtainMessage();
				localMessage.what = 5;
				this.owner.stateHandler.sendMessage(localMessage);
				return false;
			}

			this.owner.inputLocked = true;
			this.owner.isConfirmed = true;
			this.owner.confirm();
			return false;
		}

		if (paramView.equals(this.cancelButton)) {
			if (paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) {
				if (paramMotionEvent.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
			} else {
				return true;
			}
			// The view is dismissed before the optional onCancel callback runs.
			this.owner.dismissAndFinish();
			if (this.owner.onConfirmListener != null) {
				this.owner.onConfirmListener.onCancel();
			}
			return true;
		}
		
		if (paramView.equals(this.clearButton)) {
			if (paramMotionEvent.getAction() != MotionEvent.ACTION_DOWN) {
				if (paramMotionEvent.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
			} else {
				return true;
			}
			boolean bool;
			if (this.owner.signInput.getSelectionStart() == this.owner.signInput.length()) {
				bool = this.owner.signInput.deleteGroup();
			} else {
				bool = this.owner.signInput.deleteGroup();
			}
			// The canvas is cleared only when a character was actually removed.
			if (bool != false) {
				this.owner.signCanvas.clear();
				return false;
			}

		}
		return false;
	}
}
