/*
 * Runnable that smooth-scrolls the container to a fixed vertical position with x pinned at 0,
 * clamping negatives, so -40 scrolls to 0.
 */
package cn.org.bjca.anysign.android.api.core.UI;

/**
 * 将 ScrollContainer 平滑滚动到指定纵坐标（负值按 0 处理）。
 */
class ScrollRunnable implements Runnable {

	final ScrollContainer container;

	final int scrollY;

	ScrollRunnable(ScrollContainer container, int scrollY) {
		this.container = container;
		this.scrollY = scrollY;
	}

	@Override
	public void run() {

		container.smoothScrollTo(0, scrollY < 0 ? 0 : scrollY);
	}

}
