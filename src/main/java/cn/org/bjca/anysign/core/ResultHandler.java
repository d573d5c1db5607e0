/*
 * Handles recognition outcomes and tears down the spinner and the recognition thread. Message 2
 * warns of no network, and 3 shows the error or the returned text; both of these clear the canvas.
 * Message 1 resets the stored points and calls the owner's confirm.
 */
package cn.org.bjca.anysign.core;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ResultHandler extends Handler {
	private BJCAAnySignBjcaSingleInputApiNew owner;

	ResultHandler(BJCAAnySignBjcaSingleInputApiNew owner) {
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
			if (this.owner.progressDialog != null) {
				this.owner.progressDialog.cancel();
				this.owner.progressDialog = null;
			}
			return;
		case 3:
			// For "-1", the configured distinguishErrorText is shown if it is non-empty; any other
			// returned text is shown as is.
			if (this.owner.pendingText.equals("-1")) {
				if (!this.owner.signatureObj.distinguishErrorText.equals("")) {
					Toast.makeText(this.owner.context.getApplicationContext(),
							owner.signatureObj.distinguishErrorText, Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this.owner.context.getApplicationContext(),
						owner.pendingText, Toast.LENGTH_LONG).show();
			}
			this.owner.signCanvas.clear();
			// The thread is interrupted and dropped only while it is alive; a finished thread
			// stays referenced.
			if (this.owner.signThread.isAlive()) {
				this.owner.signThread.interrupt();
				this.owner.signThread = null;
			}
			if (this.owner.progressDialog != null) {
				this.owner.progressDialog.cancel();
				this.owner.progressDialog = null;
			}
			return;
		case 1:
		}

		// Cleanup runs before confirm, so the spinner is gone by the time confirm executes.
		if (this.owner.progressDialog != null) {
			this.owner.progressDialog.cancel();
			this.owner.progressDialog = null;
		}
		this.owner.signCanvas.resetPointData();
		if (this.owner.signThread.isAlive()) {
			this.owner.signThread.interrupt();
			this.owner.signThread = null;
		}
		this.owner.confirm();
	}
}
