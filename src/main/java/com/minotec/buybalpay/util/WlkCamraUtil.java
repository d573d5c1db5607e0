/*
 * Helps an Activity pick and import photos. It requests camera and storage permissions, opens an
 * image picker, and copies a picked content Uri into the app's external "temp" files directory on
 * a background thread, handing the copy back as a file Uri. The Context given to the constructor
 * is cast to Activity for the permission request and the picker, so it must be one.
 */
package com.minotec.buybalpay.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minotec.buybalpay.activity.SeePhotoActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WlkCamraUtil {

    /**
     * Used for permission checks, the content resolver and the files directory, and cast to
     * Activity to start requests.
     */
    private Context context;

    public WlkCamraUtil(Context context) {
        this.context = context;
        int currentapiVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Only requests permissions, and only when at least one of the two is missing, in which case
     * both are asked for; the answer arrives in the Activity's onRequestPermissionsResult under
     * cameraRequestCode.
     */
    public  void checkPermissionAndCamera(int old,int cameraRequestCode) {
        int hasCameraPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);
        int hasExternalStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED ||
                hasExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            //拍照读取相册权限
            ActivityCompat.requestPermissions(((Activity)context),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    cameraRequestCode);
        }
    }

    /**
     * Streams the content behind the Uri into temp/fileName, replacing any existing file of that
     * name, and returns it. It returns null if the Uri cannot be opened, the external files
     * directory is unavailable, or copying fails.
     */
    public File copyUriToExternalFilesDir(Uri uriFormMediaStore, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uriFormMediaStore);
            File tempFile = context.getExternalFilesDir("temp");

            if (inputStream != null && tempFile != null) {
                File file = new File(tempFile + "/" + fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = bufferedInputStream.read(buffer)) > 0) {
                    bufferedOutputStream.write(buffer, 0, len);
                    bufferedOutputStream.flush();
                }
                bufferedOutputStream.close();
                fileOutputStream.close();
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The input stream is closed here on every path, success or failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    public void getandroidQfile(final Uri uri, final SeePhotoActivity.GetFileClassinterface callback) {
        // Names have second precision, so two calls within the same second write the same file and
        // the later copy replaces the earlier one.
        final String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpeg";
        new Thread() {
            @Override
            public void run() {
                super.run();
                // This runs on a new background thread, so getFile is called off the main thread,
                // and not at all if the copy failed.
                File file = copyUriToExternalFilesDir(uri, fileName);
                if (file != null) {
                    callback.getFile(Uri.fromFile(file));
                }
            }
        }.start();
    }

    //  调用相册
    public  void gotoPhoto(int requestCode) {
        // ACTION_PICK over external image media, wrapped in a chooser; the selected Uri comes back
        // in onActivityResult under requestCode.
        Intent intents = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity)context).startActivityForResult(Intent.createChooser(intents, "请选择图片"), requestCode);
    }
}
