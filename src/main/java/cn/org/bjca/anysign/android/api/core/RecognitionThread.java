/*
 * Runs handwriting recognition off the UI thread. It sends the point data and expected text to the
 * OCR singleton and stores the answer in the dialog's signText. It then posts message 1 to the
 * dialog's handler when the answer is "0", and message 3 otherwise.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class RecognitionThread extends Thread {
	final SignCommentMessageHandler handler;
	final StringBuilder builder;
	final String text;

	RecognitionThread(SignCommentMessageHandler handler,
		 StringBuilder toUploadPointStack,String uploadText) {
		this.handler = handler;
		this.builder = toUploadPointStack;
		this.text = uploadText;
	}

	@Override
	public void run() {

		handler.owner.signText = BJCAAnySignOCRObj.getSingleton()
				.recognition(builder, text);

		if (handler.owner.signText.equals("0")) {
			handler.owner.messageHandler
					.sendEmptyMessage(1);
		} else {
			handler.owner.messageHandler
					.sendEmptyMessage(3);
		}
	};

}
