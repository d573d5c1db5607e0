/*
 * Reads the camera's preview size once, at construction, and keeps it as a Point of width and
 * height that callers read back unchanged.
 */
package com.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * 记录相机预览帧的分辨率，供预览回调把帧交给解码。
 */
final class CameraConfigurationManager {
	private final Point cameraResolution;

	CameraConfigurationManager(Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		cameraResolution = new Point(size.width, size.height);
	}

	Point getCameraResolution() {
		return cameraResolution;
	}
}
