package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.InputPanel;

class InputPanelCallbackAdapter implements InputPanel.Callback2 {
	final SignCommentDialog owner;

	InputPanelCallbackAdapter(SignCommentDialog signCommentDialog) {
		
		this.owner = signCommentDialog;
	}

	@Override
	public void onInputChanged() {
		// Keeps the current-character display in step with every input change.
		owner.updateCurrentChar();
	}

}
