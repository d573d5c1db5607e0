/*
 * Forwards an Android dismiss event to the signature dialog it wraps, so closing the underlying
 * dialog also runs that dialog's own dismiss.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	final SignatureDialog dialog;

	DialogDismissListener(SignatureDialog signatureDialog) {
		 dialog = signatureDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dialog.dismiss();
	}

}
