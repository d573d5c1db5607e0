/*
 * Reacts to the end of writing on the comment canvas by posting a message to InputMessageHandler
 * through uiHandler. An unmodified canvas is ignored, and the modified flag is reset so one burst
 * of writing triggers once. While characters remain, the callback posts 6 for OCR when recognition
 * is enabled on both the comment and the device; otherwise it posts 1 with a scaled bitmap
 * capture.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Message;

import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class OcrTriggerCallback implements SignatureView.OnSignCompleteListener {
	final CommentView commentView;

	OcrTriggerCallback(CommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void onSignComplete() {
		if(!commentView.canvas.modified)
			return;
		commentView.canvas.modified = false;
		// Both the cursor and the content length, in four-character slots, must be below
		// textLength. For example, with textLength 5, content of length 20 means five characters
		// and sends message 4.
		if(!(commentView.inputField.getAlignedCursor()/4 >= commentView.textLength)
				&& commentView.inputField.getContent().length()/4 < commentView.textLength){
			if(commentView.commentObj.isdistinguish && BJCAAnySignOCRObj.getSingleton().PHONE_DIS){
				Message msg=commentView.uiHandler.obtainMessage();
				msg.what=6;
				commentView.uiHandler.sendMessage(msg);
			} else {
				Bitmap copy = commentView.captureScaledBitmap();
				Message msg = commentView.uiHandler.obtainMessage();
				msg.what = 1;
				msg.obj = copy;
				commentView.uiHandler.sendMessage(msg);
			}
		}
	else {
		Message msg=commentView.uiHandler.obtainMessage();
		msg.what=4;
		commentView.uiHandler.sendMessage(msg);
	}
	}
}
