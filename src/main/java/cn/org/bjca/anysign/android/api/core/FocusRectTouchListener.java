/*
 * Copies the signature canvas's focused rectangle into the scroll container's focusRect on every
 * touch.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.ScrollContainer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import cn.org.bjca.anysign.android.api.core.UI.BaseSignatureView;

class FocusRectTouchListener implements View.OnTouchListener{

  final ScrollContainer scrollView;
  final BaseSignatureView canvas;

  FocusRectTouchListener(ScrollContainer view,BaseSignatureView signView){
    scrollView = view;
    canvas = signView;
  }
  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View v, MotionEvent event) {
    canvas.getFocusedRect(scrollView.focusRect);
    // Returning false leaves the touch unconsumed, so the views' own handling still runs after the
    // copy.
    return false;
  }
}
