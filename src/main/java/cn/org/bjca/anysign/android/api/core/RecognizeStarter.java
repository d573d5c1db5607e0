/*
 * Runs when a stroke on the comment dialog's canvas completes and decides what the owner's
 * uiHandler does next. If the input is not yet full, it posts 6 when phone recognition is on, and
 * otherwise posts 1 carrying a scaled capture of the canvas. If the input is full, it posts 4.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Message;

import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class RecognizeStarter implements SignatureView.OnSignCompleteListener{

  final SignCommentDialog sign;

  RecognizeStarter(SignCommentDialog dialog){
    sign = dialog;
  }

  @Override
  public void onSignComplete() {
    // Only new strokes are handled. Clearing the flag keeps a repeated callback from sending a
    // second message.
    if(!sign.penCanvas.modified) return;
    sign.penCanvas.modified = false;
    int length = sign.inputField.length() / 4;
    // Both the field length and its content must stay below textLength units of four characters.
    // For example, 12 characters are 3 units, which is still below a textLength of 4.
    if(length < sign.textLength && sign.inputField.getContent().length() / 4 < sign.textLength) {
      if ((sign.commentObj.isdistinguish) && (BJCAAnySignOCRObj.getSingleton().PHONE_DIS)) {
        Message msg = sign.uiHandler.obtainMessage();
        msg.what = 6;
        sign.uiHandler.sendMessage(msg);
      }else {
        Bitmap decodeSignatureImage = sign.captureScaledBitmap();
        Message msg = sign.uiHandler.obtainMessage();
        msg.what = 1;
        msg.obj = decodeSignatureImage;
        sign.uiHandler.sendMessage(msg);
      }
    }else {
      Message msg = sign.uiHandler.obtainMessage();
      msg.what = 4;
      sign.uiHandler.sendMessage(msg);
    }
  }
}
