/*
 * Receives the outcome of a session's comment dialog and writes it back into the SignProcess. On
 * confirm it takes the dialog bitmap for the session's comment Signature, keeps a copy for the
 * result, and stores the dialog spans under commentCid. It then loads the scrollable bitmap into
 * the config, converts the rule and image size to the bitmap's width and height, encodes the
 * image, and reports through resultListener. Cancel, dismiss and a successful confirm all drop
 * session.commentDialog.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;

class CommentSignListener implements OnConfirmListener{

  final SignProcess session;

  CommentSignListener(SignProcess p){
    session = p;
  }

  @Override
  public void onCameraConfirm(int index, byte[] evipic) {
    session.signResult.eviPic = evipic;
  }

  @Override
  public void onCancel() {
    session.commentDialog = null;
    // Reported indexes are commentCid minus 300, so a commentCid of 302 reports index 2.
    if (session.resultListener != null)
      session.resultListener.onCancel(session.commentCid - 300, SignatureType.SIGN_TYPE_COMMENT);
  }

  @Override
  public void onConfirm() {
    Signature commentObj = session.commentObj;
    ConfigManager config = session.configManager;
    // Without an open dialog and a comment object there is nothing to record, and the call returns
    // silently.
    if ((session.commentDialog != null) && (commentObj != null)) {
      Bitmap bitmap = session.commentDialog.getBitmap2();
      commentObj.signature = bitmap;
      // The result gets its own immutable ARGB_8888 copy, separate from the bitmap now held in
      // commentObj.signature.
      Bitmap comment = bitmap.copy(Bitmap.Config.ARGB_8888, false);
      session.dialogGroups.put(session.commentCid, session.commentDialog.getSpans());


      config.setBitmapBuffer(session.commentDialog.getScrollableBitmap());
      SignRule rule = commentObj.SignRule;
      int width = comment.getWidth();
      int height = comment.getHeight();
      rule.convertToUnit(config, width, height);
      commentObj.ImageSize.setCommentImageWH(config, width, height);
      commentObj.encodeSignatureImage();
      if (session.resultListener != null) {
        session.signResult.signIndex = (session.commentCid - 300);
        session.signResult.signType = SignatureType.SIGN_TYPE_COMMENT;
        session.signResult.resultCode = 0;
        session.signResult.signature = comment;
        session.resultListener.onSignResult(session.signResult);
      }
      // Clearing the dialog makes any repeated confirm fail the check above.
      session.commentDialog = null;
    }
  }

  @Override
  public void onDismiss() {
    session.commentDialog = null;
    if (session.resultListener != null)
      session.resultListener.onDismiss(session.commentCid - 300, SignatureType.SIGN_TYPE_COMMENT);
  }
}
