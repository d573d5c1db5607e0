/*
 * Runs a camera preview on a SurfaceView and decodes one preview frame at a time until a code is
 * read. The main thread requests a single frame through a one-shot callback and hands it to a
 * background HandlerThread, which rotates and decodes it with ZXing. The outcome returns to the
 * main thread, which either returns the text or requests the next frame. The camera and the decode
 * thread exist only between onResume and onPause, and hasSurface records whether the preview
 * surface is currently there.
 */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.minotec.buybalpay.xiaoer.databinding.CameraBinding;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Scans a QR code or barcode with the back camera. On success the activity finishes with
 * RESULT_OK and the decoded text in the extra "result"; back and cancel finish it with
 * RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    private CameraBinding binding;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Decode outcomes are posted here so that camera calls and finishing happen on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared across frames; only one frame is ever being decoded at a time, so it is never used
     * concurrently.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Kept across pause: if the surface outlives a pause, onResume opens the camera at once
     * instead of waiting for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Set once a code is accepted; it stops further frame requests and duplicate results.
     */
    private volatile boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Restricting the formats means only the QR, Code 128, EAN-13 and Code 39 readers are
        // tried on each frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.CODE_39));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        binding.backIv.setOnClickListener(close);
        binding.btnCancelScan.setOnClickListener(close);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new decode thread is started on every resume because onPause quits the old one.
        decodeThread = new HandlerThread("capture-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = binding.previewView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        // The callback stays registered while a surface exists, so surfaceDestroyed can still
        // clear hasSurface; it is removed only when no surface is present.
        if (!hasSurface) {
            binding.previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; closing is left to onPause, and the next surfaceCreated
        // opens it again.
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Makes the calls from both onResume and surfaceCreated harmless when the camera is
        // already open.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back camera");
            }
            // Rotates only the on-screen preview to portrait; the frame bytes stay in sensor
            // orientation, which decode corrects.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when the camera lists it, because setParameters throws
            // for unsupported values.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The surface must be attached before startPreview, and the first frame request needs
            // a running preview.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clears any pending one-shot callback so that no frame arrives for a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Set back to null so that openCamera can reopen the camera after the next resume and
            // requestFrame stops the loop.
            camera = null;
        }
    }

    /**
     * Asks for the next preview frame; each frame is decoded off the main thread.
     */
    private void requestFrame() {
        // Ends the frame loop after a pause or after a successful read.
        if (camera == null || finished) {
            return;
        }
        // One-shot delivery gives a single frame per request, and the next request is made only
        // after this frame's decode finishes, so frames never queue up.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                // decodeHandler is null after onPause, so a frame that arrives then is dropped.
                if (cam == null || decodeHandler == null) {
                    return;
                }
                // Read while the camera is still open; the decode runnable receives only plain
                // numbers.
                final Camera.Size size = cam.getParameters().getPreviewSize();
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decode(data, size.width, size.height);
                    }
                });
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        String text = null;
        try {
            // Only the first width*height bytes of the NV21 preview frame form the luminance
            // plane, and only those bytes are rotated.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Rotates the image 90° clockwise to match the portrait display: source pixel
                    // (x, y) goes to row x, column height-1-y of an image that is height pixels
                    // wide; with width 4 and height 2, pixel (0, 0) goes to index 1.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height are swapped to describe the rotated buffer, and the crop covers the
            // whole frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                    0, 0, height, width, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            text = result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            // Nothing readable in this frame.
        } finally {
            // Clears the reader's state between frames, whether or not decoding succeeded.
            reader.reset();
        }
        final String decoded = text;
        // Both outcomes return to the main thread: a success ends the scan, and a failure asks for
        // the next frame.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (decoded != null) {
                    onDecoded(decoded);
                } else {
                    requestFrame();
                }
            }
        });
    }

    private void onDecoded(String text) {
        // Another decoded frame can arrive after the first success; only the first one is
        // returned.
        if (finished) {
            return;
        }
        finished = true;
        Intent intent = new Intent();
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
