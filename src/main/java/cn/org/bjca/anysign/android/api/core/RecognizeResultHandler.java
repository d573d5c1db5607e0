/*
 * Reacts on the signature dialog's thread to recognition outcomes by message code. Code 1 closes
 * the progress dialog, resets the point data, stops a live camera thread and confirms. Code 2
 * shows a fixed network toast, clears the signature and closes any progress dialog. Code 3 shows a
 * toast, clears the signature, stops the camera thread and closes any progress dialog.
 */
package cn.org.bjca.anysign.android.api.core;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RecognizeResultHandler extends Handler{

  final SignatureDialog controller;

  RecognizeResultHandler(SignatureDialog dialog){
    controller = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
    case 1:
      if (controller.progressDialog != null) {
        controller.progressDialog.cancel();
        // The reference is nulled once cancelled so that later null checks skip it.
        controller.progressDialog = null;
      }
      controller.signatureView.resetPointData();
      if (controller.cameraThread.isAlive()) {
        controller.cameraThread.interrupt();
        // Interrupting asks the thread to stop, and dropping the reference detaches it from the
        // dialog.
        controller.cameraThread = null;
      }
      controller.confirm();
      break;
    case 2:
      Toast.makeText(controller.context.getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_LONG).show();
      controller.signatureView.clearSignature();
      // Without a progress dialog there is nothing more to close.
      if (controller.progressDialog == null)
        return;
      controller.progressDialog.cancel();
      controller.progressDialog = null;
      break;
    case 3:
      // A cameraInfo of "-1" gets a fixed message. Any other value becomes the toast text itself.
      if (controller.cameraInfo.equals("-1"))
        Toast.makeText(controller.context.getApplicationContext(), "书写不正确！", Toast.LENGTH_LONG).show();
      else {
        Toast.makeText(controller.context.getApplicationContext(), controller.cameraInfo, Toast.LENGTH_LONG).show();
      }
      controller.signatureView.clearSignature();
      if (controller.cameraThread.isAlive()) {
        controller.cameraThread.interrupt();
        controller.cameraThread = null;
      }
      if (controller.progressDialog == null)
        return;
      controller.progressDialog.cancel();
      controller.progressDialog = null;
    }
  }
}
