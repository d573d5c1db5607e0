package cn.org.bjca.anysign.android.api.core;

import java.util.TimerTask;

class RecognitionTimeoutTask extends TimerTask {
	final InputMessageHandler2 owner;
	RecognitionTimeoutTask(InputMessageHandler2 inputMessageHandler2) {
		this.owner = inputMessageHandler2;
	}

	@Override
	public void run() {
		// Runs on the Timer thread after 5000 ms; notifyUpdate takes it from there.
		owner.owner.notifyUpdate();
	}
}
