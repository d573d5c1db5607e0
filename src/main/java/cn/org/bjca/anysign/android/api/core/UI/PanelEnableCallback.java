/*
 * Signature-complete callback that marks the panel's signature as complete by calling
 * setSignComplete(true) when the signature view reports completion.
 */
package cn.org.bjca.anysign.android.api.core.UI;

/**
 * 签名完成回调，通知 CommentInputBase 签名已完成。
 */
class PanelEnableCallback implements SignatureView.OnSignCompleteListener {

	final CommentInputBase panel;
	
	PanelEnableCallback(CommentInputBase panel) {
		this.panel = panel;
	}


	@Override
	public void onSignComplete() {
		panel.setSignComplete(true);
	}
}
