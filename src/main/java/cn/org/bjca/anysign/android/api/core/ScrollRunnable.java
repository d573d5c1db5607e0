package cn.org.bjca.anysign.android.api.core;

class ScrollRunnable implements Runnable{

    ScrollContentView contentWebView;
    int inputHeight;

    ScrollRunnable(ScrollContentView contentWebView, int inputHeight){
        this.contentWebView = contentWebView;
        this.inputHeight = inputHeight;
    }

	@Override
	public void run() {
        // The target is row count times row height: inputHeight 3 with rowHeight 40 scrolls to y =
        // 120.
        contentWebView.scrollTo(0, inputHeight * contentWebView.rowHeight);
	}
}
