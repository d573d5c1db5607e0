/*
 * Timer task that message 6 schedules five seconds after recognition starts; when it fires, it
 * calls the dialog's notifyUpdate on the timer's thread.
 */
package cn.org.bjca.anysign.android.api.core;

import java.util.TimerTask;

class RecognitionTimeoutTask extends TimerTask {
	final SignCommentMessageHandler handler;
	RecognitionTimeoutTask(SignCommentMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.owner.notifyUpdate();
	}
}
