/*
 * PeriodicThread that on each tick posts an invalidate of the SignatureView from its own thread
 * and then pauses itself until resumed.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import cn.org.bjca.anysign.core.thread.PeriodicThread;

/** 定时刷新签名视图：每次刷新后暂停，直到新的触摸事件唤醒 */
class DrawThread extends PeriodicThread {
	private final SignatureView view;

	DrawThread(SignatureView view, int interval) {
		super(interval);
		this.view = view;
	}

	@Override
	public void onTick() {
		view.postInvalidate();
		pause();
	}
}
