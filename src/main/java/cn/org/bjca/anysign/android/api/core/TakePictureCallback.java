/*
 * Camera callback that turns the captured JPEG into signature evidence and completes the dialog's
 * confirm. It decodes the bytes into a mutable RGB_565 bitmap held on the dialog. With face
 * detection on, it hands off to a FaceDetectTask. Otherwise it re-encodes the photo, adds it as
 * Base64 bio evidence, passes those bytes to the dialog's confirm listener, recycles the bitmap
 * and confirms. Both paths reset the takingPicture flag that SignatureDialogTouchListener set
 * before the capture.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;

import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;
import cn.org.bjca.anysign.android.api.plugin.putils.BitmapUtil;

class TakePictureCallback implements Camera.PictureCallback {
	final SignatureDialogTouchListener touchListener;
	
	TakePictureCallback(SignatureDialogTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public void onPictureTaken(final byte[] data, Camera camera) {
		// 把白平衡调成daylight
		Camera.Parameters mParameters = camera.getParameters();
		// Daylight white balance is applied after this capture, so it affects later pictures, not
		// the data already received.
		mParameters.setWhiteBalance("daylight");
		camera.setParameters(mParameters);
		/*
		 * 在将byte数组转换为bitmap时，将其转换为mutable
		 */
		BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
		// inMutable exists only from Honeycomb on; older versions get the default immutable
		// decode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			factoryOptions.inMutable = true;
		}
		factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;

		touchListener.dialog.signatureBitmap = BitmapFactory.decodeByteArray(data, 0,
				data.length, factoryOptions);
		// With face detection on, neither the evidence nor the confirm happens here; this callback
		// only starts the task.
		if (touchListener.dialog.signatureObj.openFaceDetection) {
			FaceDetectTask faceDetect = new FaceDetectTask(TakePictureCallback.this,touchListener.dialog.context,
						Constants.PHOTO_ALERT_PROCESSING_PIC);
			faceDetect.execute("");
		} else {
			//添加照片的生物证据类型
			byte[] yuv = BitmapUtil.getByteJpg(AnySignBuild.DEFAULT_IMG_QUALITY, touchListener.dialog.signatureBitmap);
			String encode_str = Base64Encoder.encode(yuv);
			// previewDelay is post-incremented, so each photo gets the next index: with
			// previewDelay 0, this photo uses 0 and the next uses 1.
			touchListener.dialog.signatureObj.addBioEvidence(touchListener.dialog.signatureObj, touchListener.dialog.previewDelay++, encode_str, BioType.PHOTO_SIGNER_IDENTITY_CARD_FRONT, DataType.IMAGE_PNG);
			if(touchListener.dialog.confirmListener != null){
				touchListener.dialog.confirmListener.onCameraConfirm(touchListener.attribute.Cid, yuv);
			}
			// signatureBitmap stays assigned but recycled, so it must not be drawn after this
			// point.
			touchListener.dialog.signatureBitmap.recycle();
			touchListener.dialog.confirm();
		}
		// The flag is reset on both branches, so the confirm button accepts taps again once this
		// callback returns.
		touchListener.dialog.takingPicture = false;
	}
}
