/*
 * Handles the outcome of a comment signing dialog for a SealSignController, reading and writing
 * its signDialog, signing, currentComment, currentSign, resultListener and lastResult fields.
 * Cancel and dismiss clear the dialog and the signing flag, then report the comment index to the
 * result listener. Confirm takes the bitmap from the dialog and stores it on the current comment.
 * It saves the image, adds the image's Base64 content as PNG evidence to the current sign, and
 * reports a result with code 0.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;

class CommentConfirmListener implements OnConfirmListener {
	final SealSignController owner;
	final int commentIndex;
	final int signIndex;

	CommentConfirmListener(SealSignController sealSignController, int i,
			int j) {
		owner=sealSignController;
		commentIndex=i;
		signIndex=j;
	}

	@Override
	public void onCameraConfirm(int signIndex, byte[] data) {

	}

	@Override
	public void onCancel() {
		owner.signDialog = null;
		owner.signing = false;
		if (owner.resultListener != null) {
			owner.resultListener.onCancel(commentIndex,
					SignatureType.SIGN_TYPE_COMMENT);
		}
	}

	@Override
	public void onConfirm() {
		SealCommentObj toConfirm = owner.currentComment;
		// With no open dialog or no current comment, confirm does nothing and leaves signDialog
		// and signing untouched.
		if (owner.signDialog != null && toConfirm != null) {
			Bitmap signBitmap = null;
			try {
				signBitmap = owner.signDialog.getSignBitmap();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// A capture that throws or returns null is handled as a cancel, so the listener still
			// receives onCancel and the controller is reset.
			if (signBitmap == null) {
				onCancel();
				return;
			}
			toConfirm.signature = signBitmap;
			// The listener gets this separate immutable copy, taken before the image is saved,
			// rather than the bitmap the comment keeps.
			Bitmap copy = toConfirm.signature.copy(Bitmap.Config.ARGB_8888, false);
			toConfirm.saveSignatureImage();
			String encoded = Base64Encoder.encode(toConfirm.getContentBytes());
			// Comment evidence ids are the comment index plus 300, e.g. comment 2 is stored as
			// 302; the seal sign path uses an offset of 200.
			owner.currentSign.addEvidence(owner.currentSign, commentIndex + 300,
					encoded, DataType.IMAGE_PNG,
					"hash/remark");
			if (owner.resultListener != null) {
				owner.lastResult = new SealSignResult();
				owner.lastResult.signIndex = signIndex;
				owner.lastResult.commentIndex = commentIndex;
				owner.lastResult.signType = SignatureType.SIGN_TYPE_COMMENT;
				owner.lastResult.signature = copy;
				owner.lastResult.resultCode = 0;
				owner.resultListener.onSignResult(owner.lastResult);
			}

			// The controller is reset whether or not a result listener was notified.
			owner.signDialog = null;
			owner.signing = false;
		}
	}

	@Override
	public void onDismiss() {
		owner.signDialog = null;
		owner.signing = false;
		if (owner.resultListener != null) {
			owner.resultListener.onDismiss(commentIndex,
					SignatureType.SIGN_TYPE_COMMENT);
		}
	}
}
