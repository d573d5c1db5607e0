/*
 * Groups runtime permissions into a startup set and a camera set, and checks or requests them
 * through EasyPermissions with a single request code. Storage permissions are appended to both
 * sets only below API 33, decided once when the class loads. The singleton carries no state, so
 * every call goes straight to EasyPermissions.
 */
package com.minotec.buybalpay.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限，统一使用请求码 127（WelcomeActivity.onPermissionsGranted 按该请求码继续）
 */
public class PermissionUtil {

    public static final int REQUEST_CODE = 127;

    /**
     * 启动时需要的全部权限
     */
    private static final String[] ALL_PERMISSIONS = withStorage(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA);

    private static final String[] CAMERA_AND_STORAGE_PERMISSIONS = withStorage(
            Manifest.permission.CAMERA);

    /**
     * 加上存储读写权限。Android 13 起（targetSdk 34）系统不再授予这两项，
     * 应用专属目录和 MediaStore 也不需要它们，所以只在 13 以下申请。
     */
    private static String[] withStorage(String... permissions) {
        if (Build.VERSION.SDK_INT >= 33) {
            return permissions;
        }
        // copyOf keeps the given permissions in order and leaves two null slots, which are filled
        // next. With CAMERA alone the result is CAMERA, read storage, write storage.
        String[] result = Arrays.copyOf(permissions, permissions.length + 2);
        result[permissions.length] = Manifest.permission.READ_EXTERNAL_STORAGE;
        result[permissions.length + 1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        return result;
    }

    private static PermissionUtil instance;

    private PermissionUtil() {
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls still share
     * one instance.
     */
    public static synchronized PermissionUtil getInstent() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    public boolean hasAllPermission(Context context) {
        return EasyPermissions.hasPermissions(context, ALL_PERMISSIONS);
    }

    /**
     * 申请全部权限，rationale 为被拒绝后再次申请时的说明
     */
    public void setAllPermission(Activity activity, String rationale) {
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, ALL_PERMISSIONS);
    }

    public boolean hasPhoneStatePermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }

    public boolean hasCameraAndStoragePermission(Context context) {
        return EasyPermissions.hasPermissions(context, CAMERA_AND_STORAGE_PERMISSIONS);
    }

    /**
     * This uses the same REQUEST_CODE as setAllPermission, so a result callback cannot tell the
     * two requests apart by code alone.
     */
    public void setCameraAndStoragePermission(Activity activity, String rationale) {
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, CAMERA_AND_STORAGE_PERMISSIONS);
    }
}
