/*
 * A Runnable that turns on face detection for the given Preview when run; the dialog argument is
 * not stored.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

class FaceDetectionStarter implements Runnable {
	final Preview preview;

	FaceDetectionStarter(SignatureDialog dialog, Preview preview) {
		super();
		this.preview = preview;
	}

	@Override
	public void run() {
		preview.setFaceDetection(true);
	}

}
