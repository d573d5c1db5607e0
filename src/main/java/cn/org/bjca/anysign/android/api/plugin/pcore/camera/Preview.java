/*
 * SurfaceView that owns a Camera for as long as its surface lives. surfaceCreated picks and
 * configures a camera and starts the preview, and surfaceDestroyed stops and releases it. The
 * camera field is read by BaseCameraAgent and is null whenever no camera is open. The face
 * detection flag is applied to an open camera at once and is reapplied after each open.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

/**
 * 拍照签名的前置摄像头预览。相机在预览面创建时打开、销毁时释放；打不开相机时预览保持空白。
 */
public class Preview extends SurfaceView implements SurfaceHolder.Callback {
	private final int previewWidth;
	private final int previewHeight;
	private final boolean useFrontCamera;
	private final int jpegQuality;
	private boolean faceDetection;
	private CameraCallback cameraCallback;
	Camera camera;

	/**
	 * @param width 预览宽
	 * @param height 预览高
	 * @param front 是否使用前置摄像头
	 * @param quality 照片 JPEG 质量
	 */
	public Preview(Context context, int width, int height, boolean front, int quality) {
		super(context);
		previewWidth = width;
		previewHeight = height;
		useFrontCamera = front;
		jpegQuality = quality;
		getHolder().addCallback(this);
	}

	public void setFaceDetection(boolean enabled) {
		faceDetection = enabled;
		if (camera != null) {
			try {
				if (enabled) {
					camera.startFaceDetection();
				} else {
					camera.stopFaceDetection();
				}
			} catch (RuntimeException e) {
				// A camera without face detection throws here. The flag is dropped so that later
				// opens do not retry.
				faceDetection = false;
			}
		}
	}

	public void setCameraCallback(CameraCallback callback) {
		cameraCallback = callback;
	}

	private Camera.Size chooseSize(Camera.Parameters p) {
		Camera.Size best = null;
		java.util.List<Camera.Size> sizes = p.getSupportedPreviewSizes();
		if (sizes == null) {
			return null;
		}
		for (Camera.Size s : sizes) {
			// Keeps the supported size with the smallest summed width and height difference, and
			// the first listed size wins a tie. For a 640x480 request, 640x360 (distance 120)
			// beats 800x600 (distance 280).
			if (best == null || Math.abs(s.width - previewWidth) + Math.abs(s.height - previewHeight)
					< Math.abs(best.width - previewWidth) + Math.abs(best.height - previewHeight)) {
				best = s;
			}
		}
		return best;
	}

	private int findCamera() {
		int want = useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == want) {
				return i;
			}
		}
		// If no camera faces the wanted way, camera 0 is used; if the device has no camera, -1 is
		// returned.
		return Camera.getNumberOfCameras() > 0 ? 0 : -1;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		int id = findCamera();
		if (id < 0) {
			return;
		}
		try {
			camera = Camera.open(id);
			Camera.Parameters p = camera.getParameters();
			Camera.Size size = chooseSize(p);
			if (size != null) {
				p.setPreviewSize(size.width, size.height);
			} else {
				// With no supported list available, the requested size is set directly.
				p.setPreviewSize(previewWidth, previewHeight);
			}
			p.setJpegQuality(jpegQuality);
			camera.setParameters(p);
			camera.setPreviewDisplay(holder);
			camera.startPreview();
			if (faceDetection) {
				setFaceDetection(true);
			}
		} catch (Exception e) {
			// Any failure releases a half-opened camera and leaves the field null, so the preview
			// stays blank and takePicture does nothing.
			if (camera != null) {
				camera.release();
				camera = null;
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The preview is stopped before release, and the field is nulled so that
			// BaseCameraAgent stops using the camera.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
