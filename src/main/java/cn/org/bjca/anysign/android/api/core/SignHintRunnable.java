/*
 * Shows a fixed signing hint on the scroll container's current signature view, at half the item
 * width and minus half the item height.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.ScrollContainer;

import cn.org.bjca.anysign.android.api.core.UI.BaseSignatureView;

class SignHintRunnable implements Runnable{

  final ScrollContainer scrollView;
  SignHintRunnable(ScrollContainer view){
    scrollView = view;
  }
  @Override
  public void run() {
    ((BaseSignatureView)scrollView.signViews.get(scrollView.currentIndex)).showHint("请将此字签署", scrollView.itemWidth / 2, -scrollView.itemHeight / 2);
  }
}
