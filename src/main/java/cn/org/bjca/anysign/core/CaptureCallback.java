/*
 * Reacts to a finished stroke on the signature canvas by posting one message to the owner's state
 * handler: what 1 with the fitted bitmap, what 6 when recognition is needed, or what 4 once the
 * input is full.
 */
package cn.org.bjca.anysign.core;

import android.os.Message;

import cn.org.bjca.anysign.core.UI.SignatureView;

final class CaptureCallback implements SignatureView.FinishListener {
	private BJCAAnySignBjcaSingleInputApiNew owner;

	CaptureCallback(BJCAAnySignBjcaSingleInputApiNew owner) {
		this.owner = owner;
	}

	@Override
	public final void onSignFinished() {
		if (!this.owner.signCanvas.hasContent)
			return;

		// Resetting the flag makes a repeated finish call without new strokes return early above.
		this.owner.signCanvas.hasContent = false;
		// Integer division by 4 is used, and both lengths must stay under signLength: with
		// signLength 3, a length of 11 gives 2 and passes, while 12 gives 3 and posts what 4.
		if ((this.owner.signInput.length() / 4 < this.owner.signLength)
				&& (this.owner.signInput.getContent().length() / 4 < this.owner.signLength)) {
			if ((!(this.owner.signatureObj.isdistinguish))
					|| (!(BJCAAnySignOCRObj.getSingleton().PHONE_DIS))) {
				Message message = this.owner.stateHandler.obtainMessage();
				message.what = 1;
				message.obj = this.owner.getFittedBitmap();
				this.owner.stateHandler.sendMessage(message);
			} else {
				Message message = this.owner.stateHandler.obtainMessage();
				message.what = 6;
				this.owner.stateHandler.sendMessage(message);
			}
		} else {
			Message message = this.owner.stateHandler.obtainMessage();
			message.what = 4;
			this.owner.stateHandler.sendMessage(message);
		}
	}
}
