/*
 * Clicking the attached view clears the signature on the owning CommentView's canvas.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final CommentView signDialog;

	ClearClickListener(CommentView owner) {
		super();
		signDialog = owner;
	}

	@Override
	public void onClick(View view) {
		signDialog.canvas.clearSignature();
	}

}
