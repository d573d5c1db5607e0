// Stand-in for the BGA QR-code scanner base view: the host's camera preview, whose frames a subclass decodes.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

/**
 * Shows the back camera's preview; while spotting, each preview frame (NV21) goes to {@link #processData}
 * until one yields a text, which the delegate receives. A camera that cannot be opened is reported to the
 * delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface Delegate {
        /** A code was decoded; result is its text. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView preview;
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text in one NV21 preview frame, or null when it holds no readable code. */
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the back camera and starts its preview once the surface exists. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        startPreview();
    }

    /** Starts decoding preview frames (the scan box is the whole preview). */
    public void startSpotAndShowRect() {
        spotting = true;
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            if (spotting) {
                camera.setOneShotPreviewCallback(this);
            }
        } catch (Exception e) {
            stopCamera();
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!spotting || camera == null || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        String result = processData(data, size.width, size.height);
        if (result != null) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        } else {
            cam.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
