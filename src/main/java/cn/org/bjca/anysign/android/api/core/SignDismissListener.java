/*
 * Forwards the dismissal of the owning dialog to the owner's confirmListener as onDismiss.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.DialogInterface;

class SignDismissListener implements DialogInterface.OnDismissListener{

  final SignCommentDialog owner;

  SignDismissListener(SignCommentDialog dialog){
    owner = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    owner.confirmListener.onDismiss();
  }
}
