/*
 * Receives the signing panel's outcome for an ordinary signature and reports it to the manager's
 * signResultListener. On confirm it first encodes the pen track into the signature's Points. The
 * track comes from the manager's bjcaSignatureObj or, when that is null, from the input API's
 * current sign object. It then scales the image, converts the sign rule and image size from the
 * bitmap's pixel size, encodes the image, and fills the manager's reused signResult. Indices are
 * reported as selectedIndex minus 200.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.util.Log;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;

class SignConfirmListener implements BJCAAnySignOnConfirmListener {
	final SignatureManager host;

	SignConfirmListener(SignatureManager signatureManager) {
		this.host = signatureManager;
	}

	@Override
	public void onCameraConfirm(int CID, byte[] evi) {
		// Photo evidence is stored on the shared result instead of being reported at once; it
		// reaches the caller with the next onSignResult.
		host.signResult.eviPic = evi;
	}

	@Override
	public void onCancel() {
		this.host.singleInputApi = null;
		if (this.host.signResultListener != null) {
			// 签名索引需减去200的偏移
			this.host.signResultListener.onCancel(
					SignatureManager.selectedIndex - 200,
					SignatureType.SIGN_TYPE_SIGN);
		}

	}

	@Override
	public void onConfirm() {

		// A confirm after the input API was cleared, by cancel or an earlier confirm, does
		// nothing.
		if (this.host.singleInputApi == null) {
			return;
		}
		Signature signatureObj = this.host.signatureObj;
		// Both checks test the same object; the first only logs, while the second also stops the
		// confirm.
		if (this.host.signatureObj == null) {
			Log.e("tmp_signatureObj", "tmp_signatureObj为null");
		}
		if (signatureObj == null) {
			Log.e("ref", "ref为null");
			return;
		}
		// The screen width and the screen height less getFitPxSize(100) are the area dimensions
		// passed to every track-encoder call below.
		BJCAAnySignConfigManager mConfigManager = BJCAAnySignConfigManager
				.getInstance(host.context);
		// In both branches, an existing Points is filled in place and a missing one is created and
		// stored on signatureObj.
		if (this.host.bjcaSignatureObj == null) {

			// The stroke count is the number of newline-separated lines in pointStrackString. A
			// track "a\nb\nc" counts 3, and an empty track still counts 1 because String.split
			// returns one empty element.
			if (signatureObj.Points != null) {
				GenUtil.setEncodedTrackInfo(this.host.signatureObj.Signer,
						signatureObj.Points,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().penColor,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().pointStrackString,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().pointStrackString
								.toString().split("\n").length,
						mConfigManager.getScreenWidthPixals(),
						mConfigManager.getScreenHeightPixals()
								- mConfigManager.getFitPxSize(100));
			} else {
				signatureObj.Points = GenUtil.getEncodedTrackInfo(
						this.host.signatureObj.Signer,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().penColor,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().pointStrackString,
						((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().pointStrackString
								.toString().split("\n").length,
						mConfigManager.getScreenWidthPixals(),
						mConfigManager.getScreenHeightPixals()
								- mConfigManager.getFitPxSize(100));
			}

		} else {
			if (signatureObj.Points != null) {
				GenUtil.setEncodedTrackInfo(this.host.signatureObj.Signer,
						signatureObj.Points, this.host.bjcaSignatureObj.penColor,
						this.host.bjcaSignatureObj.pointStrackString,
						this.host.bjcaSignatureObj.pointStrackString.toString()
								.split("\n").length,
						mConfigManager.getScreenWidthPixals(),
						mConfigManager.getScreenHeightPixals()
								- mConfigManager.getFitPxSize(100));
			} else {
				signatureObj.Points = GenUtil.getEncodedTrackInfo(
						this.host.signatureObj.Signer,
						this.host.bjcaSignatureObj.penColor,
						this.host.bjcaSignatureObj.pointStrackString,
						this.host.bjcaSignatureObj.pointStrackString.toString()
								.split("\n").length,
						mConfigManager.getScreenWidthPixals(),
						mConfigManager.getScreenHeightPixals()
								- mConfigManager.getFitPxSize(100));
			}
		}

		// This uses the same scaling rule as the seal path: below 2.9 the stored image uses
		// SIG_SCALE_RATIO and tmp is a full-size render. Otherwise tmp is a mutable copy of the
		// scale-1.0 image.
		float ratio = this.host.configManager.getDpToPixalRatio();

		try {
			Bitmap tmp = null;
			// 该因子小于2.9,就对图片进行压缩
			if (ratio < 2.9f) {
				signatureObj.signature = this.host.singleInputApi
						.scaleSignature(AnySignBuild.SIG_SCALE_RATIO);
				tmp = this.host.singleInputApi.scaleSignature(1.0f);
			} else {
				signatureObj.signature = this.host.singleInputApi
						.scaleSignature(1.0f);
				tmp = signatureObj.signature.copy(Bitmap.Config.ARGB_8888, true);
			}
			// SignRule and ImageSize are converted from tmp's full-size pixel dimensions, not from
			// the possibly downscaled stored image.
			SignRule signRule = signatureObj.SignRule;
			signRule.convertToUnit(this.host.configManager,
					tmp.getWidth(), tmp.getHeight());
			
			//image width and height pixal unit
			signatureObj.ImageSize.convertToUnit(this.host.configManager,
					tmp.getWidth(), tmp.getHeight());

			// 编码最终签名图片
			signatureObj.encodeSignatureImage();

			if (this.host.signResultListener != null) {

				// eviPic, set earlier by onCameraConfirm, is not touched here, so a photo captured
				// before confirm is delivered with this result.
				this.host.signResult.signIndex = SignatureManager.selectedIndex
						- 200;
				this.host.signResult.signType = SignatureType.SIGN_TYPE_SIGN;
				this.host.signResult.resultCode = 0;
				this.host.signResult.signature = tmp;
				// pointStack is attached only when recording is enabled on the chosen track source
				// and the whole chain Points.CertOID.BioFeature.Script.Data exists.
				if (this.host.bjcaSignatureObj == null) {
					if (((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi).getmToShow_sign().enableSignatureRecording
							&& signatureObj.Points != null
							&& signatureObj.Points.CertOID != null
							&& signatureObj.Points.CertOID.BioFeature != null
							&& signatureObj.Points.CertOID.BioFeature.Script != null
							&& signatureObj.Points.CertOID.BioFeature.Script.Data != null) {
						this.host.signResult.pointStack = ((BJCAAnySignAbsSingleInputApi) this.host.singleInputApi)
								.getmToShow_sign().pointStrackString;
					}
					this.host.signResultListener
							.onSignResult(this.host.signResult);
				} else {
					if (this.host.bjcaSignatureObj.enableSignatureRecording
							&& signatureObj.Points != null
							&& signatureObj.Points.CertOID != null
							&& signatureObj.Points.CertOID.BioFeature != null
							&& signatureObj.Points.CertOID.BioFeature.Script != null
							&& signatureObj.Points.CertOID.BioFeature.Script.Data != null) {
						this.host.signResult.pointStack = this.host.bjcaSignatureObj.pointStrackString;
					}
					this.host.signResultListener
							.onSignResult(this.host.signResult);
				}

			}

			// Clearing these after reporting releases the bitmap and track, and the cleared input
			// API makes a repeat confirm return at the first guard.
			signatureObj.pointStrackString = null;
			signatureObj.signature = null;
			this.host.singleInputApi = null;
		} catch (Throwable e) {
			String msg = e.getMessage();
			if (msg != null) {
				AnySignLogger.w_full(msg);
			}
			// Only out-of-memory errors are reported, with result code 31000404; any other failure
			// is logged and the listener hears nothing.
			if (e instanceof OutOfMemoryError) {
				if (this.host.signResultListener != null) {
					this.host.signResult.signIndex = SignatureManager.selectedIndex
							- 200;
					this.host.signResult.signType = SignatureType.SIGN_TYPE_SIGN;
					this.host.signResult.resultCode = 31000404;
					this.host.signResultListener
							.onSignResult(this.host.signResult);
				}
			}

		}

	}

	@Override
	public void onDismiss() {
		if (this.host.signResultListener != null) {
			this.host.signResultListener.onDismiss(
					SignatureManager.selectedIndex - 200,
					SignatureType.SIGN_TYPE_SIGN);
		}

	}
}
