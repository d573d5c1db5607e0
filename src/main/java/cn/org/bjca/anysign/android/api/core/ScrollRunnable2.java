package cn.org.bjca.anysign.android.api.core;

class ScrollRunnable2 implements Runnable{

  final SignScrollView scrollView;
  final int lineIndex;

  ScrollRunnable2(SignScrollView view,int i){
    scrollView = view;
    lineIndex = i;
  }

  @Override
  public void run() {
    scrollView.smoothScrollTo(0, lineIndex * scrollView.itemHeight);
  }
}
