/*
 * Callbacks for signing and comments: a SignResult on success, or the sign index and type on
 * cancel or dismiss.
 */
package cn.org.bjca.anysign.android.api.Interface;

import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;

/** 签名/批注结果回调 */
public interface OnSignatureResultListener {
	void onSignResult(SignResult result);

	void onCancel(int signIndex, SignatureType signType);

	void onDismiss(int signIndex, SignatureType signType);
}
