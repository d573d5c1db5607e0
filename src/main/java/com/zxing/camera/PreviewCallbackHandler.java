/*
 * Forwards one camera preview frame to a Handler as a Message. The message carries the camera
 * resolution in arg1 and arg2 and the frame bytes in obj.
 */
package com.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.minotec.buybalpay.util.LogUtils;

final class PreviewCallbackHandler implements Camera.PreviewCallback {

	private final CameraConfigurationManager configManager;
	private final boolean oneShot;
	private Handler handler;
	private int what;

	PreviewCallbackHandler(CameraConfigurationManager configManager, boolean oneShot) {
		this.configManager = configManager;
		this.oneShot = oneShot;
	}

	void setHandler(Handler previewHandler, int previewMessage) {
		this.handler = previewHandler;
		this.what = previewMessage;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = configManager.getCameraResolution();
		// When oneShot is false, the callback is removed from the camera after this frame.
		if (!oneShot) {
			camera.setPreviewCallback(null);
		}
		if (handler != null) {
			Message message = handler.obtainMessage(what, cameraResolution.x,
					cameraResolution.y, data);
			message.sendToTarget();
			// The handler is cleared after one frame, so setHandler must be called again before
			// the next frame is forwarded.
			handler = null;
		} else {
			LogUtils.e("Got preview callback, but no handler for it");
		}
	}

}
