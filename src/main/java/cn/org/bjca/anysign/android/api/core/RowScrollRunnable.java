/*
 * Scrolls a ScrollContainer vertically when run. inputHeight is multiplied by the container's
 * itemHeight, so it works as a row index: 3 with itemHeight 40 scrolls to y=120.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.UI.ScrollContainer;

class RowScrollRunnable implements Runnable{

    ScrollContainer contentWebView;
    int inputHeight;

    RowScrollRunnable(ScrollContainer contentWebView, int inputHeight){
        this.contentWebView = contentWebView;
        this.inputHeight = inputHeight;
    }

	@Override
	public void run() {
        contentWebView.scrollTo(0, inputHeight * contentWebView.itemHeight);
	}
}
