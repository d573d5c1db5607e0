/*
 * Signature view subclass used inside a ScrollContainer that passes all sizes and flags to
 * BaseSignatureView, ignores the container argument, forwards handlePoint unchanged and turns the
 * touch-start and touch-finish hooks into no-ops.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

/**
 * BaseSignatureView 的子类，不处理触摸开始与结束回调。
 */
class ScrollSignatureView extends BaseSignatureView {

	ScrollSignatureView(ScrollContainer container, Context ctx, ConfigManager cfg, int w, int h, int mode, int externalH, boolean enableLog, boolean antialias) {
		super(ctx, cfg, w, h, mode, externalH, enableLog, antialias);
	}

	@Override
	public void handlePoint(Point point) {
		super.handlePoint(point);
	}

	@Override
	public void onTouchStart(MotionEvent event) {
	}

	@Override
	public void onTouchFinish(MotionEvent event) {
	}
}
