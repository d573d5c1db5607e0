/*
 * Camera agent for the signature dialog's preview; it hands only the preview to the base camera
 * agent.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.BaseCameraAgent;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

class PreviewCameraAgent extends BaseCameraAgent {
	PreviewCameraAgent(SignatureDialog signatureDialog, Preview preview) {
		super(preview);
	}
}
