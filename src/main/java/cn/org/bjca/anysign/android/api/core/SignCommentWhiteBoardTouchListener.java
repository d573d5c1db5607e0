/*
 * Handles the whiteboard buttons of the comment dialog: ok, a pen/eraser toggle and cancel. A
 * press shows the pressed drawable, and a release restores or switches it and then acts. A release
 * on ok confirms only a signed view, locking the owner, saving the view state, notifying onConfirm
 * and closing. The pen button flips the shared penMode flag and the view's drawing tool together.
 * A release on cancel closes the dialog and then notifies the listener.
 */
package cn.org.bjca.anysign.android.api.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

class SignCommentWhiteBoardTouchListener implements View.OnTouchListener{

  final ImageButton okButton;
  final ImageButton penButton;
  final ImageButton cancelButton;
  final ConfigManager manager;
  final SignCommentDialog owner;

  SignCommentWhiteBoardTouchListener(SignCommentDialog dialog,ImageButton okButton,ConfigManager config, ImageButton penButton,ImageButton cancelButton){
    owner = dialog;
    this.okButton = okButton;
    manager = config;
    this.penButton = penButton;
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
        // An unsigned view leaves the dialog open and the owner unlocked.
        if (owner.signView.isSigned()) {
          // The owner is locked and its state saved before the listener runs, so the confirmed
          // state is in place when onConfirm reads it.
          owner.isLocked = true;
          owner.signView.saveState();
          owner.isEnabled = true;
          if (owner.confirmListener != null) {
            owner.confirmListener.onConfirm();
          }
          owner.closeDialog();
        }
        return false;
      } else {
        return true;
      }
    }
    if (v.equals(penButton)) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // Each ACTION_UP flips between pen and eraser, and the background
        // shows the mode just entered.
        v.setBackgroundDrawable(owner.penMode ? owner.config.getPenP() : owner.config.getEraserP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        // penMode and the view's tool are switched together so that the next press picks the
        // matching drawable.
        if (owner.penMode) {
          v.setBackgroundDrawable(owner.config.getEraser());
          owner.signView.enableEraser();
          owner.penMode = false;
        } else {
          v.setBackgroundDrawable(owner.config.getPen());
          owner.signView.enablePen();
          owner.penMode = true;
        }
        // The toggle's release is left unconsumed.
        return false;
      } else {
        return true;
      }
    } else {
      if (v.equals(cancelButton)) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          v.setBackgroundDrawable(manager.getCancelP());
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          v.setBackgroundDrawable(manager.getCancel());
          // The dialog is closed before the listener hears of the cancel. The view state is saved
          // only when the config already has a bitmap buffer.
          owner.closeDialog();
          if (owner.confirmListener != null) {
            if(manager.getBitmapBuffer()!=null)
              owner.signView.saveState();
            owner.confirmListener.onCancel();
          }
          return true;
        } else {
          return true;
        }
      } else {
        // Touches on any other view are left unconsumed.
        return false;
      }
    }
  }
}
