/*
 * Routes touches from a signing dialog's confirm view, outside area, close button and cancel view
 * to the owner. Confirm with drawn content either calls the owner's confirm directly or, when
 * recognition is enabled, shows a non-cancellable spinner and starts a DistinguishThread. Without
 * network it instead posts message 2 to the owner's text handler. Outside and cancel act only on
 * ACTION_UP, while the close button clears and dismisses on any event it receives.
 */
package cn.org.bjca.anysign.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

final class DialogTouchListener implements View.OnTouchListener
{
  /**
   * Package-visible so DistinguishThread can reach the owner through this listener.
   */
  BJCAAnySignBjcaSingleInputApiNew owner;
  private final Context appContext;
  private final TextView confirmView;
  private final ImageButton closeButton;
  private final TextView cancelView;
  private final RelativeLayout outsideLayout;
  
  DialogTouchListener(BJCAAnySignBjcaSingleInputApiNew owner, TextView confirmView, Context context, RelativeLayout outsideLayout, ImageButton closeButton, TextView cancelView)
  {
    this.owner = owner;
    this.confirmView = confirmView;
    this.appContext = context;
    this.outsideLayout = outsideLayout;
    this.closeButton = closeButton;
    this.cancelView = cancelView;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Confirm, outside and cancel react only on ACTION_UP. ACTION_DOWN and moves return
    // true so the gesture keeps arriving.
    if (view.equals(this.confirmView))
    {
      if (event.getAction() != MotionEvent.ACTION_DOWN) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
          return true;
        }
      } else {
    	  return true;
      }
      // Returning false on an empty canvas leaves the event unconsumed.
      if (!this.owner.signCanvas.hasContent)
      {
        // Nothing is drawn yet: a short centred toast is shown and nothing is confirmed.
        Toast toast = Toast.makeText(this.appContext, "请输入签名信息", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return false;
      }
      if (this.owner.signatureObj.isdistinguish)
      {
          // The dialog is stored on the owner so handlers holding the owner, such as
          // ResultHandler, can cancel it and null the field.
          owner.progressDialog = new ProgressDialog(owner.context);
          owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
          owner.progressDialog.setMessage("请稍等。。。");
          owner.progressDialog.setIndeterminate(false);
          owner.progressDialog.setCancelable(false);
          owner.progressDialog.show();
          // Network is checked before the thread starts, and the thread checks it again before
          // recognising.
          if (!BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(owner.context)) {
              owner.textHandler.sendEmptyMessage(2);
          } else {
              owner.signThread = new DistinguishThread(this);
              owner.signThread.start();
          }
        }
        else
        {
          this.owner.confirm();
        }
    }
    else if (view.equals(this.outsideLayout))
    {
      if (event.getAction() != MotionEvent.ACTION_DOWN) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
          return true;
        }
      } else {
    	  return true;
      }
      this.owner.signCanvas.clear();
      this.owner.dismiss();
      return true;
    }
    
    else if (view.equals(this.closeButton))
    {
      // There is no action check here, so any event reaching the close button, ACTION_DOWN
      // included, clears and dismisses.
      this.owner.signCanvas.clear();
      this.owner.dismiss();
      return true;
    }
    
    else if (view.equals(this.cancelView))
    {
      if (event.getAction() != MotionEvent.ACTION_DOWN) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
      } else {
        return true;
      }
      this.owner.cancel();
      return true;
    }
    
    // Touches on any other view are not consumed.
    return false;
  }
}
