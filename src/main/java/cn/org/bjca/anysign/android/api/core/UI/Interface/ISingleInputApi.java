/*
 * Contract between a single-signature input and its caller. It shows the dialog, exposes its
 * views, reports whether anything was drawn, hands back the raw or scaled signature, and ends the
 * session by confirming, cancelling, dismissing or clearing.
 */
package cn.org.bjca.anysign.android.api.core.UI.Interface;

import android.graphics.Bitmap;
import android.view.View;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;

/** 单签输入框：显示、书写结果的获取与缩放、确认/取消/清除 */
public interface ISingleInputApi {
	View getMySingleView();

	boolean isDrawn();

	void showSignatureDialog();

	Bitmap getOrignalSignature();

	Bitmap scaleSignature(float zoomSize);

	Bitmap superSignScaleSignature(float zoomSize);

	void clearDrawing();

	void confirm();

	void setOnConfirmListener(OnConfirmListener listener);

	View getDoodleView();

	void cancel();

	void dismiss();

	void setAnimation(int res);
}
