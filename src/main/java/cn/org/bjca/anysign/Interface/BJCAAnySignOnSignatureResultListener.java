/*
 * Callbacks for a single signature: the result object, plus cancel and clear notifications.
 */
package cn.org.bjca.anysign.Interface;

import cn.org.bjca.anysign.core.domain.BJCAAnySignSignResult;

/** 单签结果回调 */
public interface BJCAAnySignOnSignatureResultListener {
	void onSignResult(BJCAAnySignSignResult result);

	void onCancel();

	void onClear();
}
