/*
 * Drives android.hardware.Camera through the surface lifecycle: surfaceCreated opens and
 * configures the default camera and starts the preview, and surfaceDestroyed releases it.
 * takePicture shoots once, writes the JPEG bytes to a camera folder in the app's pictures
 * directory, and finishes the hosting Activity with the path and type. The taking flag and the
 * camera field are the state these calls share. destoryCamara nulls the field so that a later
 * surfaceCreated opens the camera again.
 */
package com.minotec.buybalpay.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.minotec.buybalpay.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照预览控件（后置摄像头）。takePicture 拍下 JPEG 存到应用图片目录，
 * 然后以 RESULT_OK 结束所在页面，结果中带 "filipath"（文件路径）和 "type"（照片类型）。
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * True from the takePicture call until its callback runs, so repeated taps during a capture
     * are ignored.
     */
    private boolean taking;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registering itself as the holder's callback ties opening and releasing the camera to
        // surface creation and destruction.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (camera == null) {
                // Camera.open returns null when the device has no back-facing camera, so no
                // preview is started.
                camera = Camera.open();
            }
            if (camera == null) {
                return;
            }
            // Both rotations are fixed at 90 degrees for a portrait screen: setDisplayOrientation
            // turns the preview and setRotation turns the saved picture.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(90);
            // Continuous picture focus is set only when the device lists it as supported, since an
            // unsupported mode makes setParameters fail.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a denied permission, releases whatever was opened before
            // showing the message.
            destoryCamara();
            Toast.makeText(getContext(), "打开相机失败，请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        destoryCamara();
    }

    /**
     * 拍照并返回结果
     *
     * @param type 照片类型，原样放回结果的 "type"
     */
    public void takePicture(final int type) {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // The flag is cleared before saving, so a failed save still allows another
                    // attempt.
                    taking = false;
                    String path = savePicture(data);
                    Context context = getContext();
                    if (path == null) {
                        Toast.makeText(context, "保存照片失败", Toast.LENGTH_SHORT).show();
                        // The preview stops after a capture, so it is restarted here to let the
                        // user try again.
                        if (camera != null) {
                            camera.startPreview();
                        }
                        return;
                    }
                    // A host that is not an Activity gets no result, and the preview stays
                    // stopped.
                    if (context instanceof Activity) {
                        Intent intent = new Intent();
                        intent.putExtra("filipath", path);
                        intent.putExtra("type", type);
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    }
                }
            });
        } catch (RuntimeException e) {
            // If takePicture throws at once, no callback will come, so the flag is reset here.
            taking = false;
            e.printStackTrace();
        }
    }

    private String savePicture(byte[] data) {
        if (data == null) {
            return null;
        }
        // Files go into a camera subfolder, created on demand, inside the Pictures directory from
        // FileUtils, named by millisecond timestamp.
        File dir = new File(FileUtils.getPicturesExternalFile(getContext()), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 停止预览并释放相机
     */
    public void destoryCamara() {
        if (camera != null) {
            try {
                // stopPreview can throw if the preview never started. The camera is still released
                // and the field cleared.
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            camera.release();
            camera = null;
        }
    }
}
