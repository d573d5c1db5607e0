/*
 * Handles the ok and cancel buttons of the pad-style signing view. A press shows the pressed
 * drawable from the ConfigManager, and a release restores the normal one and acts. A release on ok
 * confirms only a signed view, and only after recognition when recognition is required. It then
 * locks the owner, saves the view state, notifies onConfirm and closes. A release on cancel closes
 * first and then notifies the listener.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class PadButtonTouchListener implements View.OnTouchListener{

  final ImageButton okButton;
  final ImageButton cancelButton;
  final SignCommentDialog owner;
  final ConfigManager manager;

  PadButtonTouchListener(SignCommentDialog dialog,ImageButton okButton,ConfigManager config, ImageButton cancelButton){
    owner = dialog;
    this.okButton = okButton;
    manager = config;
    this.cancelButton = cancelButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.equals(okButton)) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setBackgroundDrawable(manager.getOKP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        v.setBackgroundDrawable(manager.getOK());
          // Recognition is required only when both the comment object and the OCR singleton's
          // PAD_DIS flag ask for it. Until the view reports a recognized signature, ok does
          // nothing.
          if ((owner.commentObj.isdistinguish) && (BJCAAnySignOCRObj.getSingleton().PAD_DIS) && (!owner.signView.isRecognized())) {
            return false;
          }
	        // An unsigned view leaves the dialog open.
	        if (owner.signView.isSigned()) {
		        owner.isLocked = true;
		        owner.signView.saveState();
		        owner.isEnabled = true;
		        if (owner.confirmListener!= null) {
			        owner.confirmListener.onConfirm();
		        }
		        owner.closeDialog();
	        }
          return false;
      } else {
        return true;
      }
    } else if (v.equals(cancelButton)) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setBackgroundDrawable(manager.getCancelP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        v.setBackgroundDrawable(manager.getCancel());
        owner.closeDialog();
        if (owner.confirmListener != null) {
          // The view state is saved on cancel only when the config already holds a bitmap buffer,
          // and only when a listener is set.
          if(manager.getBitmapBuffer()!=null)
            owner.signView.saveState();
          owner.confirmListener.onCancel();
        }
        return true;
      } else {
        return true;
      }
    }else {
      // Touches on any other view are left unconsumed.
      return false;
    }

  }
}
