/*
 * Adds touch hooks and a hint overlay to SignatureView. For each event, onTouchEvent calls
 * onTouchStart on down, then handlePoint, then the superclass's drawing, then onTouchFinish on up.
 * Subclasses therefore see a touch-down before its point, and see the finish only after the stroke
 * has been drawn. The hint is drawn after the strokes on every frame until the next touch-down
 * clears it.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

/**
 * 滚动批注面板中单个书写格的画布。在 SignatureView 的基础上提供触摸开始、逐点和结束的回调，
 * 以及在画布上显示一行提示文字（showHint，下一次落笔时消失）。
 */
public class BaseSignatureView extends SignatureView {

	private String hintText;
	private int hintX, hintY;
	private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BaseSignatureView(Context context, ConfigManager configManager, int width, int height, int mode,
			int externalHeight, boolean enableLog, boolean antialias) {
		// Arguments are reordered for the superclass: enableLog goes before mode, and the last
		// flag is fixed to false.
		super(context, configManager, width, height, enableLog, mode, antialias, false);
		extraHeight = externalHeight;
		hintPaint.setColor(Color.GRAY);
		hintPaint.setTextAlign(Paint.Align.CENTER);
		// Hint text size is 16 dp converted to pixels, centred horizontally on hintX.
		hintPaint.setTextSize(configManager.dipToPixel(16));
	}

	/** 每个触摸点（画布坐标）都会经过这里 */
	public void handlePoint(Point point) {
	}

	public void onTouchStart(MotionEvent event) {
		// Clearing the hint and invalidating makes it disappear as soon as a new stroke begins.
		hintText = null;
		invalidate();
	}

	public void onTouchFinish(MotionEvent event) {
	}

	/**
	 * 在 (x, y) 处居中显示提示；y 为负时从画布底部向上计算。
	 */
	public void showHint(String text, int x, int y) {
		hintText = text;
		hintX = x;
		// A negative y counts up from the bitmap bottom. With bitmapHeight 400 and y -30, the text
		// baseline lands at 370.
		hintY = y < 0 ? bitmapHeight + y : y;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The hint is drawn after the superclass so that it stays on top of the strokes.
		super.onDraw(canvas);
		if (hintText != null) {
			canvas.drawText(hintText, hintX, hintY, hintPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			onTouchStart(event);
		}
		// Coordinates are truncated to int. handlePoint runs for every action, including down and
		// up, before the superclass sees the event.
		handlePoint(new Point((int) event.getX(), (int) event.getY()));
		boolean handled = super.onTouchEvent(event);
		if (action == MotionEvent.ACTION_UP) {
			onTouchFinish(event);
		}
		return handled;
	}
}
