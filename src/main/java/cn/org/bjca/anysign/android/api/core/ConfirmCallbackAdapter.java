/*
 * Forwards each PinEditText text change to the owning CommentView's updateProgress, passing
 * nothing along.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.UI.PinEditText;

class ConfirmCallbackAdapter implements PinEditText.OnTextChangedListener {
	final CommentView signDialog;

	ConfirmCallbackAdapter(CommentView owner) {
		signDialog = owner;
	}

	@Override
	public void onTextChanged() {
		signDialog.updateProgress();
	}
}
