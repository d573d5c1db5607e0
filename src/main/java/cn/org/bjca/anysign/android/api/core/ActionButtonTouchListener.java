/*
 * Drives the comment dialog's three action buttons from raw touch events, with each event compared
 * against the stored ok, cancel and delete buttons. A press swaps in the pressed drawable from the
 * owner's config, and a release restores the normal drawable and then acts on the owner dialog. A
 * release on ok either asks the owner's uiHandler for message 5 or locks, confirms and closes the
 * dialog. A release on cancel closes and reports a cancel, and a release on delete removes a group
 * from the input field.
 */
package cn.org.bjca.anysign.android.api.core;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

class ActionButtonTouchListener implements View.OnTouchListener {
  final ImageButton okButton;
  final ImageButton deleteButton;
  final ImageButton cancelButton;
  final SignCommentDialog owner;

  ActionButtonTouchListener(SignCommentDialog dialog,ImageButton okButton,ImageButton cancelButton,ImageButton deleteButton){
    owner = dialog;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.equals(okButton)) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setBackgroundDrawable(owner.config.getOKP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        v.setBackgroundDrawable(owner.config.getOK());
        // A release on ok does nothing unless the input field holds text, the pen canvas has no
        // unprocessed strokes, and the dialog is not already locked.
        if ((owner.inputField.length() != 0) && (!owner.penCanvas.modified) && (!owner.isLocked)) {
          // Every four characters of the editable text count as one unit against textLength. For
          // example, 12 characters give 3, so with a textLength of 4 the dialog only gets message
          // 5 and stays open.
          if (owner.inputField.getEditableText().length() / 4 < owner.textLength) {
            Message msg = owner.uiHandler.obtainMessage();
            msg.what = 5;
            owner.uiHandler.sendMessage(msg);
          } else {
            // Locking first makes any later ok release fail the isLocked check above, so onConfirm
            // runs at most once per lock.
            owner.isLocked = true;
            owner.isEnabled = true;
            if (owner.confirmListener != null) {
              owner.confirmListener.onConfirm();
            }
            owner.closeDialog();
          }
        }
        // The release is not consumed once the button has acted.
        return false;
      } else {
        // Move and other actions are consumed so that the rest of the gesture keeps arriving here.
        return true;
      }
    }
    if (v.equals(cancelButton)) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setBackgroundDrawable(owner.config.getCancelP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        v.setBackgroundDrawable(owner.config.getCancel());
        // The dialog is closed before the listener hears of the cancel.
        owner.closeDialog();
        if (owner.confirmListener != null) {
          owner.confirmListener.onCancel();
        }
        return true;
      } else {
        return true;
      }
    } else if (v.equals(deleteButton)) {

      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.setBackgroundDrawable(owner.config.getDeleteP());
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        v.setBackgroundDrawable(owner.config.getDelete());
        if (owner.inputField.getSelectionStart() == owner.inputField.length()) {
          // The pen canvas is cleared only when deleteGroup reports true.
          if(owner.inputField.deleteGroup()) {
            owner.penCanvas.clearSignature();
          }
        } else {
          if (owner.inputField.deleteGroup()) {
            owner.penCanvas.clearSignature();
          }
        }
        return false;
      } else {
        return true;
      }

    } else {
      // Touches on any other view are left unconsumed.
      return false;
    }
  }
}
