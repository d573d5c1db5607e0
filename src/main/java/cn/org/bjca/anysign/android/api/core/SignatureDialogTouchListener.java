/*
 * Handles touch on the signature dialog's confirm, clear and cancel image buttons, swapping each
 * to its pressed drawable on ACTION_DOWN and back on ACTION_UP. On release, confirm is refused
 * while a photo is in progress, when there is no signature view, or when nothing has been drawn.
 * If the camera is enabled and running, confirm starts a TakePictureCallback capture instead of
 * confirming directly. Clear wipes the signature view and cancel cancels the dialog; touches on
 * any other view are left unconsumed.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

class SignatureDialogTouchListener implements View.OnTouchListener {
	final ImageButton confirmButton;
	final ConfigManager configManager;
	final Context context;
	final SignDialogAttribute attribute;
	final ImageButton clearButton;
	final  ImageButton cancelButton;
	final SignatureDialog dialog;
	
	SignatureDialogTouchListener(SignatureDialog signatureDialog,
			ImageButton imgBtnConfirm, ConfigManager config,
			Context context, SignDialogAttribute attribute, ImageButton imgBtnClear, ImageButton imgBtnCancel) {
		this.dialog = signatureDialog;
         this.confirmButton = imgBtnConfirm;
         configManager = config;
         this.context = context;
         this.attribute = attribute;
         this.clearButton = imgBtnClear;
         this.cancelButton = imgBtnCancel;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.equals(confirmButton)) {
			// Returning true on ACTION_DOWN consumes the gesture, so the later ACTION_UP is
			// delivered to this listener.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setBackgroundDrawable(this.configManager.getOKP());
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundDrawable(configManager.getOK());
				// takingPicture stays true while a photo is being taken, so repeat taps are
				// ignored.
				if (dialog.takingPicture)
					return false;
				// 如果签名板没有内容，发出提示，并拦截此响应
				if (dialog.signatureView == null) {
					return false;
					
				} else if (dialog.signatureView.modified == false) {
					final Toast toast = Toast.makeText(
							context, "请输入签名信息",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return false;
				}

				// 如果打开了拍照选项，并且摄像头正在运行，就拍照；否则，直接确认
				if (dialog.isCameraEnabled()) {
					// When the camera is enabled but not running, control falls through to a
					// direct confirm without a photo.
					if (dialog.cameraRunning) {
						// 开始拍照动作获得照片
						dialog.cameraAgent.takePicture(null,
										new TakePictureCallback(this));
						// 拍照时设置该标志为true，拍照回调完成后置为false；
						// 为true时忽略确定按钮的事件，防止重复拍照
						dialog.takingPicture = true;
						return false;
					}
				}
				// After confirm, the outer branch ends and the method returns false at the bottom.
				dialog.confirm();
			
			} else {
				// Moves and other actions on the confirm button are consumed without effect.
				return true;
			}
		} else if (v.equals(this.clearButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setBackgroundDrawable(configManager.getClearP());
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundDrawable(configManager.getClear());
				dialog.signatureView.clearSignature();
			}
			// The clear and cancel buttons consume every action, including moves.
			return true;
		} else if (v.equals(this.cancelButton)) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setBackgroundDrawable(configManager.getCancelP());
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundDrawable(configManager.getCancel());
				dialog.cancel();
			}
			return true;
		}
		return false;
	}
}
