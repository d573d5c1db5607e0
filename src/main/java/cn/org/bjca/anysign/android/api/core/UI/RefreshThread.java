/*
 * The finally block resets the filter and clears paused even when the thread is interrupted, so
 * anything waiting on paused is always released.
 */
package cn.org.bjca.anysign.android.api.core.UI;

/**
 * 平滑模式的计时：启动后置 paused，每 50ms 累计 elapsed，达到 factor 秒或被 stop 后结束并清除 paused。
 */
class RefreshThread extends Thread {
	private final SignatureView.SmoothingFilter filter;

	RefreshThread(SignatureView.SmoothingFilter filter) {
		this.filter = filter;
	}

	@Override
	public void run() {
		filter.paused = true;
		try {
			while (filter.running && filter.elapsed < filter.factor) {
				Thread.sleep(50);
				// With a factor of 1.0, the loop runs about 20 times, since elapsed grows by 0.05
				// per 50 ms sleep.
				filter.elapsed += 0.05f;
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the thread ends still marked as interrupted.
			Thread.currentThread().interrupt();
		} finally {
			filter.reset();
			filter.paused = false;
		}
	}
}
