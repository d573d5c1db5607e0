/*
 * Reacts to codes 1 to 3 posted to it, ignoring others. Code 1 clears the canvas's modified flag,
 * then either posts code 4 to uiHandler or captures a scaled bitmap and posts it as code 1. Codes
 * 2 and 3 show a message and clear the signature.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

class DistinguishHandler extends Handler {
	final CommentView signDialog;

	DistinguishHandler(CommentView owner) {
		super();
		signDialog = owner;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 1:
			signDialog.canvas.modified = false;
			// Either the field length or its content length can trigger this: with textLength 3, a
			// length of 12 gives 12/4 = 3, so code 4 is posted instead of a bitmap.
			if (signDialog.inputField.length()
					/ 4 >= signDialog.textLength || signDialog.inputField
					.getContent().length()
					/ 4 >= signDialog.textLength) {
				Message message1 = signDialog.uiHandler.obtainMessage();
				message1.what = 4;
				signDialog.uiHandler.sendMessage(message1);

			} else {

				Bitmap bitmap = signDialog.captureScaledBitmap();
				Message message2 = signDialog.uiHandler.obtainMessage();
				message2.what = 1;
				message2.obj = bitmap;
				signDialog.uiHandler.sendMessage(message2);
			}
			break;
		case 2:
			Toast.makeText(
					signDialog.context.getApplicationContext(),
					"当前没有可用网络无法识别！",
					Toast.LENGTH_LONG).show();
			signDialog.canvas.clearSignature();
			break;
		case 3:
			// A label other than "-1" is only logged; for "-1", the error text is shown unless it
			// is empty.
			if (!signDialog.label.equals("-1")) {
				Log.e("distinguish error code:", signDialog.label);
			}
			else {
				if (!signDialog.commentObj.distinguishErrorText.equals("")) {
					Toast.makeText(signDialog.context.getApplicationContext(), signDialog.commentObj.distinguishErrorText,
							Toast.LENGTH_LONG).show();
				}
			}
			signDialog.canvas.clearSignature();
			break;
		}
	}
}
