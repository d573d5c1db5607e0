/*
 * Periodic task that redraws only the area inked since its last run: it optionally smooths the
 * whole bitmap, grows the view's dirty box by 16 px per side, resets that box, posts an invalidate
 * for the area, pauses itself until the next touch unpauses it, and then calls the finish
 * listener.
 */
package cn.org.bjca.anysign.core.UI;

import cn.org.bjca.anysign.core.thread.PeriodicThread;

import com.fenvavia.xinshoushu.utils.GraphicUtil;

final class SmoothAndNotifyTask
  extends PeriodicThread
{
  private SignatureView view;
  
  SmoothAndNotifyTask(SignatureView signatureView, int interval)
  {
    super(interval);
    view = signatureView;
  }
  
  @Override
  public final void onTick()
  {
    if (view.smoothingEnabled) {
      GraphicUtil.SmoothBitmap(view.signBitmap);
    }
    view.dirtyRect.set(Math.round(view.dirtyLeft) - 16, Math.round(view.dirtyTop) - 16, Math.round(view.dirtyRight) + 16, Math.round(view.dirtyBottom) + 16);
    view.dirtyRight = 0.0F;
    view.dirtyLeft = view.viewWidth;
    view.dirtyBottom = 0.0F;
    view.dirtyTop = view.viewHeight;
    view.postInvalidate(view.dirtyRect.left, view.dirtyRect.top, view.dirtyRect.right, view.dirtyRect.bottom);
    view.redrawThread.pause();
    if (view.finishListener != null) {
      view.finishListener.onSignFinished();
    }
  }
}
