/*
 * Runs OCR off the UI thread for one handwritten character: the stroke data and the expected word
 * go to the OCR singleton. The returned label is stored on the CommentView. A label of "0" sends
 * timer message 1; any other value sends 3.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class OcrRecognizeThread extends Thread {
	final InputMessageHandler messageHandler;
	final StringBuilder builder;
	final String text;

	OcrRecognizeThread(InputMessageHandler inputMessageHandler, StringBuilder stringBuffer, String word) {
		messageHandler = inputMessageHandler;
		builder = stringBuffer;
		text = word;
	}
	@Override
	public void run() {
		messageHandler.commentView.label = BJCAAnySignOCRObj.getSingleton().
				recognition(builder, text);
		if (messageHandler.commentView.label.equals("0"))
			messageHandler.commentView.timerHandler.sendEmptyMessage(1);
		else
			messageHandler.commentView.timerHandler.sendEmptyMessage(3);
	}
}
