/*
 * Progress-dialog async task started after a photo when face detection is on; it passes only the
 * context and title to its base class.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;

import cn.org.bjca.anysign.android.api.plugin.PUI.DialogProgressAsyncTask;

class FaceDetectTask extends DialogProgressAsyncTask<String, String, String> {

	FaceDetectTask(TakePictureCallback pictureCallback, Context context, String title) {
		super(context, title);
	}
}
