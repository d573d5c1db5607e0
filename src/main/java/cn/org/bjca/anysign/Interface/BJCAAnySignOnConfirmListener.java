/*
 * Callback contract for a signature input box: confirm, cancel, dismiss, and a finished camera
 * capture.
 */
package cn.org.bjca.anysign.Interface;

/** 签名输入框的确认/取消/关闭/拍照回调 */
public interface BJCAAnySignOnConfirmListener {
	void onConfirm();

	void onCancel();

	void onDismiss();

	/** 拍照签名完成，evi 为照片（JPEG） */
	void onCameraConfirm(int CID, byte[] evi);
}
