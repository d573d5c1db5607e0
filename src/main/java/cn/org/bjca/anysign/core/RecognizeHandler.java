/*
 * Handles recognition outcomes. Message 2 warns of no network, and 3 shows the error text or logs
 * a code; both of these clear the canvas. Message 1 applies the capture length test and posts what
 * 1 with the fitted bitmap or what 4.
 */
package cn.org.bjca.anysign.core;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

final class RecognizeHandler extends Handler {
	private BJCAAnySignBjcaSingleInputApiNew owner;

	RecognizeHandler(BJCAAnySignBjcaSingleInputApiNew owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			return;
		case 2:
			Toast.makeText(this.owner.context.getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_LONG).show();
			this.owner.signCanvas.clear();
			return;
		case 3:
			// A pendingText of "-1" shows distinguishErrorText unless that text is empty, and any
			// other value is only logged.
			if (!this.owner.pendingText.equals("-1")) {
				Log.e("distinguish error code:", this.owner.pendingText);
			} else if (!this.owner.signatureObj.distinguishErrorText.equals("")) {
				Toast.makeText(this.owner.context.getApplicationContext(),
						owner.signatureObj.distinguishErrorText, Toast.LENGTH_LONG).show();
			}
			this.owner.signCanvas.clear();
			return;
		case 1:
		}

		this.owner.signCanvas.hasContent = false;
		// Each length divided by 4 must stay below signLength: with signLength 2, a length of 7
		// gives 1 and posts the bitmap.
		if ((this.owner.signInput.length() / 4 < this.owner.signLength)
				&& (this.owner.signInput.getContent().length() / 4 < this.owner.signLength)) {
			Message message = this.owner.stateHandler.obtainMessage();
			message.what = 1;
			message.obj = this.owner.getFittedBitmap();
			this.owner.stateHandler.sendMessage(message);
			return;
		}
		
		Message message = this.owner.stateHandler.obtainMessage();
		message.what = 4;
		
		this.owner.stateHandler.sendMessage(message);

		return;
	}
}
