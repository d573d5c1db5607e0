/*
 * Runnable that smoothly scrolls a ScrollContainer so that row lineIndex sits at the top, using
 * the container's itemHeight as the row step.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.ScrollContainer;

class SmoothRowScrollRunnable implements Runnable{

  final ScrollContainer scrollView;
  final int lineIndex;

  SmoothRowScrollRunnable(ScrollContainer view,int i){
    scrollView = view;
    lineIndex = i;
  }

  @Override
  public void run() {
    // Only the vertical offset moves. For example, row 3 with itemHeight 120 scrolls to y 360.
    scrollView.smoothScrollTo(0, lineIndex * scrollView.itemHeight);
  }
}
