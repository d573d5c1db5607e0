/*
 * Callbacks for seal signing: a SealSignResult on success, or the sign index and type on cancel or
 * dismiss.
 */
package cn.org.bjca.anysign.android.api.Interface;

import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;

/** 印章签名/批注结果回调 */
public interface OnSealSignResultListener {
	void onSignResult(SealSignResult result);

	void onCancel(int signIndex, SignatureType signType);

	void onDismiss(int signIndex, SignatureType signType);
}
