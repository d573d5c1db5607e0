/*
 * A CameraCallback that declares no behaviour; the constructor keeps no reference to its dialog.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

class EmptyCameraCallback implements CameraCallback {

	EmptyCameraCallback(SignatureDialog signatureDialog) {
	}

}
