package cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface;

/** 拍照签名预览的回调（当前无回调方法） */
public interface CameraCallback {
}
