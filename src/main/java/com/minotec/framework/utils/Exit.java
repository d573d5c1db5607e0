/*
 * Keeps an exiting flag that doExitInOneSecond raises and, after a delay, lowers again on a
 * dedicated HandlerThread.
 */
package com.minotec.framework.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class Exit {
	private boolean exiting = false;

	public void doExitInOneSecond() {
		this.exiting = true;
		final HandlerThread handlerThread = new HandlerThread("doTask");
		handlerThread.start();

		Handler handler = new Handler(handlerThread.getLooper());

		// After 2000 ms the flag is cleared and the thread's looper stops, so each call starts and
		// ends its own thread.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				resetExitTask.run();
				handlerThread.quit();
			}
		}, 2 * 1000);
	}

	public boolean isExit() {
		return this.exiting;
	}

	public void setExit(boolean state) {
		this.exiting = state;
	}

	private Runnable resetExitTask = new Runnable() {
		@Override
		public void run() {
			Exit.this.exiting = false;
		}

	};
	public static final String EXIT_APP_MESSAGE_INTENT = "android.intent.action.Exit_App";
}
