/*
 * Relays each text-change callback from the input field to the comment dialog's updateCurrentChar,
 * keeping the dialog in step with edits.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.UI.PinEditText;

class InputPanelCallbackAdapter implements PinEditText.OnTextChangedListener {
	final SignCommentDialog owner;

	InputPanelCallbackAdapter(SignCommentDialog signCommentDialog) {
		
		this.owner = signCommentDialog;
	}

	@Override
	public void onTextChanged() {
		owner.updateCurrentChar();
	}

}
