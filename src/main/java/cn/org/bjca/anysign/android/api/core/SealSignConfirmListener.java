/*
 * Handles the outcome of the signing dialog for a seal sign for a SealSignController, sharing its
 * signDialog, signing, currentSign, resultListener and lastResult fields. Cancel and dismiss clear
 * the dialog and the signing flag, then report the sign index. Confirm stores the dialog's bitmap
 * on the current sign, saves it and adds its Base64 content as PNG evidence. It then reports a
 * result with code 0 and finally drops the sign's bitmap.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;

class SealSignConfirmListener implements OnConfirmListener {
	final SealSignController owner;
	final int signIndex;

	SealSignConfirmListener(SealSignController sealSignController, int i) {
		owner=sealSignController;
		signIndex=i;
	}

	@Override
	public void onCameraConfirm(int signIndex, byte[] data) {

	}

	@Override
	public void onCancel() {
		owner.signDialog = null;
		owner.signing = false;
		if (owner.resultListener != null)
			owner.resultListener.onCancel(
					signIndex, SignatureType.SIGN_TYPE_SIGN_COMMENT);
	}

	@Override
	public void onConfirm() {
		SealSignObj toConfirm = owner.currentSign;
		// With no open dialog or no current sign, confirm does nothing and the signing state stays
		// set.
		if (owner.signDialog != null && toConfirm != null) {
			Bitmap signBitmap = null;
			try {
				signBitmap = owner.signDialog.getSignBitmap();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// A capture that throws or returns null is turned into a cancel, so the controller is
			// reset and the listener is told.
			if (signBitmap == null) {
				onCancel();
				return;
			}
			toConfirm.signature = signBitmap;
			Bitmap copy = toConfirm.signature.copy(Bitmap.Config.ARGB_8888,
					false);
			toConfirm.saveSignatureImage();
			String encoded = Base64Encoder.encode(toConfirm.getContentBytes());
			// Evidence ids for signs are the sign index plus 200, e.g. sign 1 is stored as 201;
			// this evidence goes on the sign itself.
			toConfirm.addEvidence(toConfirm, signIndex + 200, encoded,
					DataType.IMAGE_PNG, "hash/script");

			if (owner.resultListener != null) {
				owner.lastResult = new SealSignResult();
				owner.lastResult.signIndex = signIndex;
				owner.lastResult.signType = SignatureType.SIGN_TYPE_SIGN_COMMENT;
				owner.lastResult.resultCode = 0;
				owner.lastResult.signature = copy;
				owner.resultListener.onSignResult(owner.lastResult);
			}
			// The sign's own bitmap is released after reporting; the listener holds the ARGB_8888
			// copy made above.
			toConfirm.signature = null;
			owner.signDialog = null;
			owner.signing = false;
		}
	}

	@Override
	public void onDismiss() {
		owner.signDialog = null;
		owner.signing = false;
		if (owner.resultListener != null) {
			owner.resultListener.onDismiss(signIndex,
					SignatureType.SIGN_TYPE_SIGN_COMMENT);
		}
	}
}
