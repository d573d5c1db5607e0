/*
 * Reacts on the comment dialog's thread to recognition outcomes, keyed by message code. Code 1
 * stops the timer and either reports the input as complete (message 4) or passes a freshly
 * captured scaled bitmap on as message 1. Code 2 stops the timer, shows a fixed network toast and
 * clears the canvas. Code 3 stops the timer, reports the error, clears the canvas and ends
 * processing. The isProcessing flag is shared with the owner dialog and decides whether code 1
 * acts at all.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

class DistinguishResultHandler extends Handler{

  final SignCommentDialog owner;

  DistinguishResultHandler(SignCommentDialog dialog){
    owner = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
    case 1:
      if (!owner.isProcessing) {
        if (owner.timer != null) {
          owner.timer.cancel();
        }
        owner.penCanvas.modified = false;
        // One unit equals four characters. For example, 8 characters with a textLength of 2 give 2
        // >= 2, so message 4 is sent.
        int length = owner.inputField.length() / 4;
        if ((length >= owner.textLength) || (owner.inputField.getContent().length() / 4 >= owner.textLength)) {
          Message signComplete = owner.uiHandler.obtainMessage();
          signComplete.what = 4;
          owner.uiHandler.sendMessage(signComplete);
        } else {
          Bitmap decodeSignatureImage = owner.captureScaledBitmap();
          Message sign = owner.uiHandler.obtainMessage();
          sign.what = 1;
          sign.obj = decodeSignatureImage;
          owner.uiHandler.sendMessage(sign);
        }
      } else {
        // While processing, a code 1 message is swallowed and only resets the flag, so the next
        // code 1 is handled normally.
        owner.isProcessing = false;
      }
      return;
    case 2:
      if (owner.timer != null) {
        owner.timer.cancel();
      }
      Toast.makeText(owner.context.getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_LONG).show();
      owner.penCanvas.clearSignature();
      return;
    case 3:
      if (owner.timer != null) {
        owner.timer.cancel();
      }
      // A signText of "-1" outside processing shows the comment object's error text when it is
      // non-empty. Every other case only logs signText.
      if (owner.signText.equals("-1") && (!owner.isProcessing)) {
        if (!owner.commentObj.distinguishErrorText.equals(""))
          Toast.makeText(owner.context.getApplicationContext(), owner.commentObj.distinguishErrorText, Toast.LENGTH_LONG).show();
      } else {
        Log.e("distinguish error code:", owner.signText);
      }
      owner.penCanvas.clearSignature();
      owner.isProcessing = false;
    }
  }
}
