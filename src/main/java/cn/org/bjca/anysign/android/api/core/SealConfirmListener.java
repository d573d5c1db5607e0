/*
 * Receives the signing panel's outcome for a seal signature and reports it to the manager's seal
 * listener. On confirm it scales the drawn signature, saves it, and attaches it as Base64 PNG
 * evidence. It then hands a fresh SealSignResult with a display bitmap to the listener. Cancel and
 * dismiss only clear the input API and forward the signature index. All state lives on the shared
 * SignatureManager, whose singleInputApi is cleared after a successful confirm, a cancel or a
 * dismiss.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;

class SealConfirmListener implements BJCAAnySignOnConfirmListener {
	final SignatureManager host;

	SealConfirmListener(SignatureManager signatureManager) {
		this.host = signatureManager;
	}

	@Override
	public void onCameraConfirm(int CID, byte[] evi) {
		
	}

	@Override
	public void onCancel() {
		this.host.singleInputApi = null;
		if (this.host.sealSignResultListener != null) {
			this.host.sealSignResultListener.onCancel(
					SignatureManager.selectedIndex,
					SignatureType.SIGN_TYPE_SIGN);
		}

	}

	@Override
	public void onConfirm() {
		
		SealSignObj sealSignObj = this.host.sealSignObj;
		// Both the live input API and the target seal object are required; without either, the
		// confirm is ignored and nothing is reported.
		if (this.host.singleInputApi == null || sealSignObj == null) {
			return;
		}
		
		BJCAAnySignConfigManager.getInstance(host.context);
		
		float ratio = this.host.configManager.getDpToPixalRatio();

		try {
			Bitmap tmp = null;
			// 该因子小于2.9,就对图片进行压缩
			if (ratio < 2.9f) {
				// For a ratio of 2.0, the stored image uses SIG_SCALE_RATIO while tmp is a second,
				// full-size render for the listener. At 3.0, both come from scale 1.0 and tmp is a
				// mutable ARGB_8888 copy, so the listener's bitmap is a separate object from the
				// one saved.
				sealSignObj.signature = this.host.singleInputApi
						.scaleSignature(AnySignBuild.SIG_SCALE_RATIO);
				tmp = this.host.singleInputApi.scaleSignature(1.0f);
			} else {
				sealSignObj.signature = this.host.singleInputApi
						.scaleSignature(1.0f);
				tmp = sealSignObj.signature.copy(Bitmap.Config.ARGB_8888, true);
			}
			sealSignObj.saveSignatureImage();
			
			String encode_str = Base64Encoder.encode(sealSignObj
            		.getContentBytes());
			
			// 证据索引为签名索引加200
			sealSignObj.addEvidence(sealSignObj, SignatureManager.selectedIndex + 200
			        				, encode_str, DataType.IMAGE_PNG, "hash/script");
			 
			
			if(this.host.sealSignResultListener != null){
				// A new result object is built on each confirm, and tmp, not the stored signature,
				// is the bitmap the caller receives.
				this.host.sealSignResult = new SealSignResult();
				this.host.sealSignResult.signIndex = SignatureManager.selectedIndex;
				this.host.sealSignResult.signType = SignatureType.SIGN_TYPE_SIGN;
				this.host.sealSignResult.resultCode = 0;
				this.host.sealSignResult.signature = tmp;
				this.host.sealSignResultListener.onSignResult(this.host.sealSignResult);
			}

			// Because the bitmap and input API are dropped after reporting, a second onConfirm
			// without a new session returns at the guard above.
			sealSignObj.signature = null;
			this.host.singleInputApi = null;
		} catch (Throwable e) {
			String msg = e.getMessage();
			if (msg != null) {
				AnySignLogger.w_full(msg);
			}
			// Other failures are only logged and produce no callback; an out-of-memory error is
			// reported with result code 31010404.
			if (e instanceof OutOfMemoryError) {
				if (this.host.sealSignResultListener != null) {
					this.host.sealSignResult = new SealSignResult();
					this.host.sealSignResult.signIndex = SignatureManager.selectedIndex;
					this.host.sealSignResult.signType = SignatureType.SIGN_TYPE_SIGN;
					this.host.sealSignResult.resultCode = 31010404;
					this.host.sealSignResultListener
							.onSignResult(this.host.sealSignResult);
				}
			}

		}

	}

	@Override
	public void onDismiss() {
		this.host.singleInputApi = null;
		if (this.host.sealSignResultListener != null) {
			this.host.sealSignResultListener.onDismiss(
					SignatureManager.selectedIndex,
					SignatureType.SIGN_TYPE_SIGN);
		}

	}
}
