/*
 * Forwards a dialog dismissal to the confirm listener held by the given SignCommentDialog, so that
 * listener must be set before the dialog can be dismissed.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.DialogInterface;

class DismissRelay implements DialogInterface.OnDismissListener {

	private SignCommentDialog signCommentDialog;

	DismissRelay(SignCommentDialog signCommentDialog) {
		this.signCommentDialog = signCommentDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		signCommentDialog.confirmListener.onDismiss();
	}
	
}
