/*
 * Shows a fixed hint on the scroll container's current signature view, placed at half the item
 * width and minus half the item height.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.ScrollContainer;

import cn.org.bjca.anysign.android.api.core.UI.BaseSignatureView;

class RecognizingHintRunnable implements Runnable{

  final ScrollContainer scrollView;
  RecognizingHintRunnable(ScrollContainer view){
    scrollView = view;
  }
  @Override
  public void run() {
    ((BaseSignatureView)scrollView.signViews.get(scrollView.currentIndex)).showHint("正在识别...", scrollView.itemWidth / 2, -scrollView.itemHeight / 2);
  }
}
