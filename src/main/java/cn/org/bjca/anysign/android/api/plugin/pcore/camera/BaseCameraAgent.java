/*
 * Takes a picture through the camera held by a Preview. It reads preview.camera on every call, so
 * it follows each open and release.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.hardware.Camera;

/** 通过预览中的相机拍照 */
public class BaseCameraAgent {
	private final Preview preview;

	public BaseCameraAgent(Preview preview) {
		this.preview = preview;
	}

	/** 预览相机未打开时不拍照 */
	public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
		Camera camera = preview.camera;
		if (camera != null) {
			// No raw callback is passed, so only the shutter and JPEG callbacks fire.
			camera.takePicture(shutter, null, jpeg);
		}
	}
}
