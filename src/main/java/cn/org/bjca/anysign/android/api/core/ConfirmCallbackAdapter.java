package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.InputEditText;

/**
 * Passes the input field's completion callback on to updateProgress().
 */
class ConfirmCallbackAdapter implements InputEditText.Callback2 {
	final CommentView signDialog;

	ConfirmCallbackAdapter(CommentView owner) {
		signDialog = owner;
	}

	@Override
	public void onComplete() {
		signDialog.updateProgress();
	}
}
