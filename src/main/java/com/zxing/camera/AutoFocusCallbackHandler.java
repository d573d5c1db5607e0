/*
 * Forwards one camera autofocus result to a Handler as a Message delayed by 1.5 seconds. Its what
 * is the stored code and its obj is the Boolean success.
 */
package com.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.minotec.buybalpay.util.LogUtils;

final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

	private Handler handler;
	private int what;

	void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
		this.handler = autoFocusHandler;
		this.what = autoFocusMessage;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			Message message = handler.obtainMessage(what, success);
			// Simulate continuous autofocus by sending a focus request ~1.5s later
			handler.sendMessageDelayed(message, 1500L);
			// Clearing the handler makes each setHandler call good for one callback only.
			handler = null;
		} else {
			LogUtils.e("Got auto-focus callback, but no handler for it");
		}
	}

}
