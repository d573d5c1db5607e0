/*
 * Runs handwriting recognition off the UI thread. It sends the canvas points and the expected sign
 * name to the OCR singleton, stores the returned text in the owner's pendingText, and reports 1
 * for "0", 2 for no network and 3 otherwise.
 */
package cn.org.bjca.anysign.core;

final class DistinguishThread extends Thread {
	private DialogTouchListener touchListener;

	DistinguishThread(DialogTouchListener dialogTouchListener) {
		this.touchListener = dialogTouchListener;
	}

	@Override
	public final void run() {
		synchronized (this) {
			StringBuilder pointData = this.touchListener.owner.signCanvas.getPointData();

			// terminating marker of the point data
			pointData.append("-1,0,");
			pointData.append("-1,");
			pointData.append("-1");
			// The appended marker is exactly 10 characters, so a length of 10 or less means no
			// real points were drawn, and failure code 3 is posted.
			if (pointData.length() <= 10) {
				this.touchListener.owner.textHandler.sendEmptyMessage(3);
				return;
			}

			if (!BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(this.touchListener.owner.context)) {
				this.touchListener.owner.textHandler.sendEmptyMessage(2);
				return;
			}
			
			this.touchListener.owner.pendingText = BJCAAnySignOCRObj.getSingleton().recognition(pointData,
					this.touchListener.owner.signatureObj.signName);
			
			if (this.touchListener.owner.pendingText.equals("0")) {
				this.touchListener.owner.textHandler.sendEmptyMessage(1);
			} else {
				this.touchListener.owner.textHandler.sendEmptyMessage(3);
			}
		}
	}
}
