/*
 * Captures handwriting into an off-screen ARGB bitmap that onDraw paints, and onTouchEvent sends
 * each event to one of two handlers chosen by useSmoothing. handleSmoothTouch strokes quadratic
 * Path segments directly, while handleVelocityTouch sizes each point through calculateWidth and
 * passes it to StrokeRenderer. Both handlers grow the shared bound* box of inked points and the
 * dirty* redraw box, append integer coordinates to pointData and, when recording is on, log x, y,
 * width and time into pointRecorder. getDirtyRect, getSignatureBitmap and getBoundsArray read the
 * bound* box, and clearSignature and resetDirtyBounds return it to its empty state. release()
 * recycles the bitmaps; after it runs, onDraw skips the recycled bitmap and handleVelocityTouch
 * ignores events.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.core.thread.SampleLog;
import cn.org.bjca.anysign.core.thread.PeriodicThread;
import cn.org.bjca.anysign.core.core.stroke.StrokeRenderer;
import cn.org.bjca.anysign.core.core.render.RenderMode;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignInputType;

import com.fenvavia.xinshoushu.utils.GraphicUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名画布视图。负责在 Bitmap 上进行笔迹的实时渲染，
 * 支持两种笔迹处理方式，并可选记录笔迹数据。
 * <p>
 * 渲染流程大致为：收到触摸事件 -> 计算笔触宽度 -> 在离屏 Bitmap 上绘制
 * 笔迹 -> invalidate 触发重绘 -> 导出时裁剪书写区域并返回。
 */
public class SignatureView extends View {

	public static final int MODE_PRIMARY = 1;
	/**
	 * In MODE_SECONDARY, touches left of writeRegion[0] only move the path start; they are neither
	 * inked nor added to the boxes.
	 */
	public static final int MODE_SECONDARY = 2;

	/**
	 * Obtained lazily by both touch handlers; handleVelocityTouch recycles and nulls it on every
	 * ACTION_UP, while handleSmoothTouch keeps it.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * Combined speed from the tracker's x and y velocities, computed per 1000 ms with each axis
	 * capped at 3000.
	 */
	private float joinedVelocity;


	OnSignCompleteListener signListener;
	/**
	 * Created on the first velocity-mode touch, started or unpaused on each accepted event, paused
	 * by stopSmoothing and killed by release.
	 */
	PeriodicThread smoothingThread;

	// 为 true 时走 handleSmoothTouch
	private boolean useSmoothing = false;

	private BJCAAnySignSignInputType inputType = BJCAAnySignSignInputType.SuperSign;

	// --- 笔画参数 ---
	private float minStrokeWidth = 2.5F;// 速度最快时的最小笔宽
	/**
	 * Width calculateWidth returns for the release event; applyDisplayScale does not convert it to
	 * px.
	 */
	private float dotWidth = 0.1F;
	private float maxStrokeWidth = 15.0F;// 速度最慢时的最大笔宽
	private float endStrokeWidth = 6.0F;
	/**
	 * Compared with the pixel distance between consecutive points, not with a speed; below it the
	 * width is held. Converted to px by applyDisplayScale.
	 */
	private float speedThreshold = 2.0F;
	/**
	 * Width lost per unit of speed in width = maxStrokeWidth - velocityFactor * speed; with
	 * maxStrokeWidth 15 px, factor 0.012 and speed 500 that gives 15 - 6 = 9. It is not converted
	 * to px.
	 */
	private float velocityFactor = 0.015F;

	// 宽高（经 getFitPxSize 换算为 px）
	public int viewWidth = 300;
	public int viewHeight = 300;

	// 书写区域的起点与终点坐标
	private int[] writeRegion = { 300, 0 };
	/**
	 * Export extent; applyDisplayScale sets it to defaultWidth/defaultHeight, the bitmap size from
	 * before any small-screen rescale.
	 */
	private int[] bitmapSize = { 600, 300 };

	int extraHeight = 300;
	int bitmapWidth = 600;
	int bitmapHeight = 300;
	/**
	 * Wraps signBitmap; all stroke drawing and drawBitmaps go through it.
	 */
	Canvas bitmapCanvas = null;

	private Paint strokePaint = new Paint();
	private Path strokePath = new Path();
	private List<Bitmap> history = new ArrayList<Bitmap>();// 签名笔迹签名图像
	/**
	 * Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is used only to blit signBitmap in onDraw.
	 */
	private Paint bitmapPaint = new Paint(1);

	Bitmap signBitmap;
	/**
	 * Set by startBackgroundExport to the strip from cropWriteArea, and recycled in release.
	 */
	Bitmap cropBitmap = null;

	private StrokeRenderer renderer;

	// 当前和前一个时刻的笔触宽度，用于三点平滑
	private float currentWidth = 2.0F;
	private float previousWidth = 2.0F;

	// 笔迹在 Bitmap 坐标系中的实际包围盒（边界收紧，便于后续截取有效区域）
	private float boundLeft = 600.0F;
	/**
	 * In the empty state left/top sit at the bitmap size and right/bottom at 0, so the first point
	 * sets all four; init, resetDirtyBounds and clearSignature restore that state.
	 */
	private float boundTop = 200.0F;
	private float boundRight = 0.0F;
	private float boundBottom = 0.0F;
	/**
	 * Margin in px that padCoordinate and getSignatureBitmap add around the bound box.
	 */
	private float hitRadius = 10.0F;

	// 当前笔画累积的重绘脏区
	float dirtyLeft = 600.0F;
	/**
	 * Reset after each smooth-mode ACTION_UP; in velocity mode only resetDirtyBounds and
	 * clearSignature reset it, so there it spans every stroke.
	 */
	float dirtyTop = 200.0F;
	float dirtyRight = 0.0F;
	float dirtyBottom = 0.0F;

	private float smoothedVelocity = 0.0F; // 消抖后的速度，避免笔宽跳变

	/**
	 * Compared only with MODE_SECONDARY, which the default value 2 equals.
	 */
	private int signMode = 2;

	public boolean modified = false; // 画布上是否有实际笔迹内容
	public boolean finished = false; // 是否已开始后台导出
	private boolean destroyed = false; // 是否已调用 release()

	/**
	 * True while velocity mode is drawing an in-bounds touch, so that leaving the bitmap ends the
	 * stroke exactly once.
	 */
	private boolean touchActive = false;

	Rect dirtyRect = new Rect();

	private boolean recordEnabled = false;

	/**
	 * Created only when recordEnabled is true.
	 */
	private SampleLog pointRecorder;

	boolean antialias = true;

	/**
	 * Flat list x,y,x,y,... with "-1,0," pairs inserted between strokes; setPointBuffer can
	 * replace it.
	 */
	private StringBuilder pointData = new StringBuilder();

	/**
	 * Requested bitmap size before any rescale, copied into bitmapSize.
	 */
	private int defaultWidth = 200;
	private int defaultHeight = 200;

	/**
	 * Margin in px added around the dirty box before invalidate in smooth mode.
	 */
	private int dirtyPadding = 16;

	private ConfigManager configManager;

	public interface OnIndexChangeListener {

		public abstract void onIndexChange(int index);
	}

	public interface OnProgressListener {

		public abstract void onProgress(int progress);
	}

	/**
	 * Inflation constructor: it never calls applyPenProfile, so the pen widths keep their field
	 * defaults; signMode stays 2 and useSmoothing stays false.
	 */
	public SignatureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		recordEnabled = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/bjca", "signature_recorder", false);
		antialias = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/bjca", "antialias", true);
		if (recordEnabled) {
			pointRecorder = new SampleLog();
		}

		strokePaint.setAntiAlias(true);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(4.0F);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);

		// applyDisplayScale() 依赖 configManager
		configManager = ConfigManager.getInstance(context);
		// This constructor keeps the field defaults: a 600x300 bitmap, with bitmapSize taken from
		// defaultWidth/defaultHeight, set here to the bitmap size.
		defaultWidth = bitmapWidth;
		defaultHeight = bitmapHeight;
		// Runs after configManager and defaultWidth/defaultHeight are set and before the bitmap is
		// created, because it may rescale bitmapWidth/bitmapHeight.
		applyDisplayScale();
		try {
			signBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
					Bitmap.Config.ARGB_8888);
		} catch (Throwable e) {
			throw e;
		}
		Canvas bitmapCanvas = new Canvas(signBitmap);
		// The draw filter adds anti-aliasing and bitmap filtering to every draw on this canvas.
		bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		bitmapCanvas.drawColor(Color.TRANSPARENT);
		this.bitmapCanvas = bitmapCanvas;

		// Built after applyDisplayScale, so the renderer receives the maximum width in px.
		renderer = new StrokeRenderer(context, RenderMode.AAROUND,
				this.maxStrokeWidth);
	}

	/**
	 * Programmatic constructor; inputType stays SuperSign.
	 */
	public SignatureView(Context context, ConfigManager configManager, int bitmapWidth, int bitmapHeight, boolean recordEnabled, int signMode, boolean antialias,
			boolean useSmoothing) {
		super(context);
		init(context, configManager, bitmapWidth, bitmapHeight, recordEnabled, signMode, antialias, useSmoothing);

	}

	/**
	 * Like the constructor above, but sets inputType before init; only getRecordedSignature reads
	 * it.
	 */
	public SignatureView(Context context, ConfigManager configManager, int bitmapWidth, int bitmapHeight, boolean recordEnabled, int signMode, boolean antialias,
			boolean useSmoothing, BJCAAnySignSignInputType inputType) {
		super(context);
		this.inputType = inputType;
		init(context, configManager, bitmapWidth, bitmapHeight, recordEnabled, signMode, antialias, useSmoothing);

	}

	/**
	 * 截取书写区域所在的横条图像
	 */
	private Bitmap cropWriteArea() {
		// Full width bitmapSize[0] from row writeRegion[1] down to bitmapSize[1]; with the 600x300
		// defaults and writeRegion[1] = 0 this is the whole bitmap.
		return Bitmap.createBitmap(signBitmap, 0, writeRegion[1], bitmapSize[0], bitmapSize[1] - writeRegion[1]);
	}

	/**
	 * 根据拖动速度计算当前笔触宽度。速度慢时笔画粗，速度快时笔画细，
	 * 移动中与前两次宽度取平均以平滑宽度变化。
	 */
	private float calculateWidth(boolean moving, boolean finished, double nodeDistance) {
		float result = minStrokeWidth;
		// A short hop while still writing keeps the current width, never below the minimum, so
		// jitter does not change thickness; a release skips this branch and always reaches
		// dotWidth.
		if (nodeDistance < speedThreshold && !finished) {
			result = Math.max(currentWidth, minStrokeWidth);
		} else {
			joinedVelocity = GraphicUtil.calJoinedVelocity(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
			// With max 15, factor 0.012 and speed 500 the width is 9; while moving, with current 7
			// and previous 5, the average is (9 + 7 + 5) / 3 = 7. A result at or below
			// minStrokeWidth leaves the minimum.
			float width = maxStrokeWidth - velocityFactor * joinedVelocity;
			if (finished) {
				result = dotWidth;
			} else {
				if (moving) {
					// 与当前和上一时刻的宽度取平均，缓和笔宽跳变
					width = (width + currentWidth + previousWidth) / 3.0F;
				}
				if (width > minStrokeWidth) {
					result = width;
				}
			}
		}
		return result;
	}

	private int roundToInt(float value) {
		// Rounds half up for non-negative values; a negative value truncates toward zero, so -0.7
		// + 0.5 = -0.2 gives 0.
		return (int) (value + 0.5);
	}

	/**
	 * With expand true, moves a coordinate outward by hitRadius and clamps at 0 (radius 10: 30
	 * gives 20, 5 gives 0); with expand false, adds hitRadius to a span.
	 */
	private int padCoordinate(float value, boolean expand) {
		if (expand) {
			// 向边界方向扩充一个触点半径，保证笔迹不被截断
			float padded = value - hitRadius;
			return (int) padded >= 0 ? (int) padded : 0;
		}
		return (int) (value + hitRadius);
	}

	/**
	 * Shared setup for the programmatic constructors. The bound box is set from the sizes as
	 * passed, before applyDisplayScale may rescale them.
	 */
	private void init(Context context, ConfigManager configManager, int bitmapWidth, int bitmapHeight, boolean recordEnabled, int signMode, boolean antialias,
			boolean useSmoothing) {
		this.signMode = signMode;
		this.recordEnabled = recordEnabled;
		if (recordEnabled) {
			pointRecorder = new SampleLog();
		}
		this.antialias = antialias;

		this.bitmapWidth = bitmapWidth;
		this.bitmapHeight = bitmapHeight;
		defaultWidth = bitmapWidth;
		defaultHeight = bitmapHeight;
		boundLeft = bitmapWidth;
		boundTop = bitmapHeight;
		boundRight = 0.0F;
		boundBottom = 0.0F;

		strokePaint.setAntiAlias(true);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(4.0F);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);

		this.configManager = configManager;
		
		this.useSmoothing = useSmoothing;
		// Runs before applyDisplayScale so the chosen widths are then converted to px.
		applyPenProfile(useSmoothing);
		applyDisplayScale();
		try {
			signBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
					Bitmap.Config.ARGB_8888);
		} catch (Throwable e) {
			throw e;
		}
		// The bitmap and renderer are created only after scaling, so they use the final
		// bitmapWidth/bitmapHeight and maxStrokeWidth.
		Canvas bitmapCanvas = new Canvas(signBitmap);
		bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		bitmapCanvas.drawColor(Color.TRANSPARENT);
		this.bitmapCanvas = bitmapCanvas;

		renderer = new StrokeRenderer(context, RenderMode.AAROUND,
				this.maxStrokeWidth);
	}

	/**
	 * 根据处理方式调整笔宽参数。
	 */
	private void applyPenProfile(boolean useSmoothing) {
		// Smoothing uses a heavier pen; before px conversion, speed 500 gives an unclamped width
		// of 26 - 13 = 13 here against 15 - 6 = 9 without smoothing.
		minStrokeWidth = useSmoothing ? 8.0F : 5.0F;
		maxStrokeWidth = useSmoothing ? 26.0F : 15.0F;
		velocityFactor = useSmoothing ? 0.026F : 0.012F;
	}

	/**
	 * Always returns true, consuming every event. Each MOVE strokes one quadratic segment from the
	 * previous midpoint, through the last point, to the new midpoint, then rewinds the path to
	 * that midpoint, so only the newest segment takes the current width.
	 */
	private boolean handleSmoothTouch(MotionEvent event) {
		boolean handled = true;

		// 领用速度追踪器，后续通过 xVelocity/yVelocity 计算笔宽
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		float x = event.getX();
		float y = event.getY();
		if (signMode == MODE_SECONDARY && (x) < writeRegion[0]) {
			// 书写区域左侧的触摸只移动路径起点，不画线
			strokePath.moveTo(x, y);
			lastX = x;
			lastY = y;
		} else {
			// Every in-area event starts a new refresh thread unless the filter is paused, in
			// which case its elapsed time is reset instead.
			if (refreshTimer == null) {
				refreshTimer = new SmoothingFilter(0.5f);
			}
			if (!refreshTimer.paused) {
				refreshTimer.start2();
			} else {
				refreshTimer.reset();
			}

			// 更新笔迹内容的实际包围盒（用于估算 Bitmap 中的书写区域）
			if (x > boundRight) {
				boundRight = x;
			}
			if (x < boundLeft) {
				boundLeft = x;
			}
			if (y > boundBottom) {
				boundBottom = y;
			}
			if (y < boundTop) {
				boundTop = y;
			}

			// 累积重绘脏区
			if (x > dirtyRight) {
				dirtyRight = x;
			}
			if (x < dirtyLeft) {
				dirtyLeft = x;
			}
			if (y > dirtyBottom) {
				dirtyBottom = y;
			}
			if (y < dirtyTop) {
				dirtyTop = y;
			}

			// The gap is wall-clock milliseconds between consecutive handled events, not
			// MotionEvent times.
			previousEventTime = lastEventTime;
			lastEventTime = System.currentTimeMillis();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				smoothedVelocity = 0.0F;
				strokePath.moveTo(x, y);
				lastX = x;
				lastY = y;

				// A DOWN arriving 100 to 1000 ms after the previous event adds a "-1,0,"
				// separator: a 250 ms gap adds one, a 1500 ms gap adds none.
				if (lastEventTime - previousEventTime >= 100 &&
						lastEventTime - previousEventTime <= 1000) {
					pointData.append("-1,").append("0,");
				}
				break;
			case MotionEvent.ACTION_MOVE:
				velocityTracker.addMovement(event);
				velocityTracker.computeCurrentVelocity(1000, 3000.0f);

				float tempVx = (x + lastX) / 2;
				float tempVy = (y + lastY) / 2;

				strokePath.quadTo(lastX, lastY, tempVx, tempVy);

				joinedVelocity = GraphicUtil.calJoinedVelocity(
						velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
				// 速度的 EMA 消抖，避免快速书写时笔宽突变
				smoothedVelocity = (smoothedVelocity + joinedVelocity) / 2;
				joinedVelocity = smoothedVelocity;
				// With maxStrokeWidth 26, factor 0.026 and a smoothed speed of 600, width = 26 -
				// 15.6 = 10.4 before it is averaged with the last two widths.
				float width = maxStrokeWidth - velocityFactor * joinedVelocity;

				width = (width + currentWidth + previousWidth) / 3;
				// 实际笔宽不小于 minStrokeWidth
				float strokeWidth = minStrokeWidth;
				if (width > strokeWidth) {
					strokeWidth = width;
				}
				if (recordEnabled) {
					// The recorded width is stored as strokeWidth * 51.2 - 256, so 10 px is stored
					// as 256.
					pointRecorder.add(
							(int) x,
							(int) y,
							(int) (strokeWidth * 51.2 - 256),
							event.getDownTime());
				}
				strokePaint.setStrokeWidth(strokeWidth);

				bitmapCanvas.drawPath(strokePath, strokePaint);

				if (x != this.lastX || y != this.lastY) {
					modified = true;
				}

				// Rewinding after each draw keeps the path to a single segment, so earlier
				// segments are not stroked again at the new width.
				strokePath.rewind();
				strokePath.moveTo(tempVx, tempVy);
				lastX = x;
				lastY = y;

				// The width kept for averaging is the unfloored average, not strokeWidth.
				previousWidth = currentWidth;
				currentWidth = width;
				// 以 dirtyPadding 为边距的重绘脏区
				dirtyRect.set(Math.round(dirtyLeft) - dirtyPadding, Math.round(dirtyTop) - dirtyPadding,
						Math.round(dirtyRight) + dirtyPadding, Math.round(dirtyBottom) + dirtyPadding);
				invalidate(dirtyRect);
				break;
			case MotionEvent.ACTION_UP:
				if (recordEnabled) {
					pointRecorder.add((int) x, (int) y, -1,
							event.getDownTime());
				}
				// UP returns before the pointData append, so the lift point is never added to
				// pointData.
				strokePath.reset();

				// 重置脏区和笔宽
				dirtyRight = 0.0f;
				dirtyLeft = bitmapWidth;
				dirtyBottom = 0.0f;
				dirtyTop = bitmapHeight;
				currentWidth = previousWidth = minStrokeWidth;
				strokePaint.setStrokeWidth(8);
				return handled;
			// Other actions, such as CANCEL, still grow both boxes above but add no coordinates.
			default:
				return handled;
			}

			// Reached only for DOWN and MOVE.
			pointData.append((int)x).append(",").append((int)y).append(",");
		}

		return handled;
	}

	/**
	 * Returns false after release() or for points outside the bitmap, and true otherwise. A false
	 * on ACTION_DOWN means the view gets no further events of that gesture.
	 */
	private boolean handleVelocityTouch(MotionEvent event) {
		boolean handled = true;
		if (destroyed)
			return false;

		if (smoothingThread == null) {
			smoothingThread = new DrawThread(this, 900);
		}

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		Paint interpolator = strokePaint;
		StrokeRenderer renderer = this.renderer;

		float x = event.getX();
		float y = event.getY();
		int action = event.getActionMasked();
		// Leaving the bitmap ends the current stroke once: it records a lift marker and resets the
		// renderer, so re-entering starts a new trace instead of joining across the gap.
		if (x < 0 || y < 0 || x > bitmapWidth || y > bitmapHeight) {
			if (touchActive) {
				if (recordEnabled) {
					pointRecorder.add(roundToInt(x), roundToInt(y), -1,
							event.getEventTime());
				}
				renderer.reset();
				touchActive = false;
			}
			return false;
		}
		touchActive = true;

		if (signMode == MODE_SECONDARY && (x) < writeRegion[0]) {
			strokePath.moveTo(x, y);
			lastX = x;
			lastY = y;
		} else {

			if (x > boundRight) {
				boundRight = x;
			}
			if (x < boundLeft) {
				boundLeft = x;
			}
			if (y > boundBottom) {
				boundBottom = y;
			}
			if (y < boundTop) {
				boundTop = y;
			}
			if (x > dirtyRight) {
				dirtyRight = x;
			}
			if (x < dirtyLeft) {
				dirtyLeft = x;
			}
			if (y > dirtyBottom) {
				dirtyBottom = y;
			}
			if (y < dirtyTop) {
				dirtyTop = y;
			}

			velocityTracker.addMovement(event);
			velocityTracker.computeCurrentVelocity(1000, 3000.0f);

			// DOWN counts as moving here, so calculateWidth averages for it as well.
			boolean isMove = action != MotionEvent.ACTION_UP;
			boolean isReleaseEvent = action == MotionEvent.ACTION_UP ? true
					: false;

			// On DOWN, lastX/lastY still hold the end of the previous stroke, so the distance is
			// measured from there.
			double nodeDistance = GraphicUtil.calculateDistance(x, y, lastX,
					lastY);

			float nextWidth = this.calculateWidth(isMove, isReleaseEvent,
					nodeDistance);

			interpolator.setStrokeWidth(nextWidth);
			// Only MOVE adds a trace point and draws; DOWN and UP only set widths and update
			// state.
			if (action == MotionEvent.ACTION_MOVE) {
				renderer.addTrace(x, y, event.getEventTime(), nextWidth);

				if (recordEnabled) {
					pointRecorder.add(roundToInt(x), roundToInt(y),
							roundToInt(nextWidth), event.getEventTime());
				}

				renderer.draw(this, this.bitmapCanvas, interpolator);

				previousWidth = currentWidth;
				currentWidth = nextWidth;

				modified = true;
			}

			// Every accepted event, UP included, starts the thread on first use and otherwise
			// unpauses it.
			if (!smoothingThread.isRunning()) {
				smoothingThread.start();
			} else {
				smoothingThread.unpause();
			}

			// On UP, widths go back to the minimum, the renderer's trace is cleared and the
			// tracker is released; it is obtained again on the next event.
			if (action == MotionEvent.ACTION_UP) {
				currentWidth = previousWidth = minStrokeWidth;
				interpolator.setStrokeWidth(endStrokeWidth);

				if (recordEnabled) {
					pointRecorder.add(roundToInt(x), roundToInt(y), -1,
							event.getEventTime());
				}

				renderer.reset();
				velocityTracker.recycle();
				velocityTracker = null;
			}

			lastX = x;
			lastY = y;
			previousEventTime = lastEventTime;
			lastEventTime = System.currentTimeMillis();

			// Unlike smooth mode, the 100 to 1000 ms gap test runs on every accepted event, and UP
			// coordinates are appended too.
			if (lastEventTime - previousEventTime >= 100
					&& lastEventTime - previousEventTime <= 1000) {
				pointData.append("-1,").append("0,");
			}

			pointData.append((int) x).append(",").append((int) y).append(",");
		}

		return handled;
	}

	/**
	 * Converts dip fields to px and fit-scales the layout sizes in place, so a second call would
	 * scale them again.
	 */
	private void applyDisplayScale() {
		ConfigManager m = configManager;
		hitRadius = m.dipToPixel(hitRadius);
		minStrokeWidth = m.dipToPixel(minStrokeWidth);
		maxStrokeWidth = m.dipToPixel(maxStrokeWidth);
		speedThreshold = m.dipToPixel(speedThreshold);
		endStrokeWidth = m.dipToPixel(endStrokeWidth);
		viewWidth = m.getFitPxSize(viewWidth);
		viewHeight = m.getFitPxSize(viewHeight);
		writeRegion[0] = m.getFitPxSize(writeRegion[0]);
		writeRegion[1] = m.getFitPxSize(writeRegion[1]);
		bitmapSize[0] = defaultWidth;
		bitmapSize[1] = defaultHeight;
		extraHeight = m.getFitPxSize(extraHeight);
		dirtyPadding = m.dipToPixel(dirtyPadding);

		if (m.isBelow7InchDevice() && signMode == MODE_SECONDARY) {
			// On screens under 7 inches in MODE_SECONDARY, ratio = screen width * 0.9 / 600: a
			// width of 1080 gives 1.62, so bitmapWidth 600 becomes 972 and the pen widths are
			// divided by 1.62, while bitmapSize keeps the unscaled defaults.
			float ratio = (float) (m.getScreenWidthPixals() * 0.9 / 600.0);
			minStrokeWidth = (float) (minStrokeWidth / ratio);
			maxStrokeWidth = (float) (maxStrokeWidth / ratio);
			dirtyPadding = (int) (dirtyPadding / ratio);
			bitmapWidth = (int) (bitmapWidth * ratio);
			bitmapHeight = (int) (bitmapHeight * ratio);
			viewWidth = (int) (viewWidth * ratio);
			viewHeight = (int) (viewHeight * ratio);
			writeRegion[0] = (int) (writeRegion[0] * ratio);
			writeRegion[1] = (int) (writeRegion[1] * ratio);
			bitmapSize[0] = defaultWidth;
			bitmapSize[1] = defaultHeight;
			extraHeight = (int) (extraHeight * ratio);
		}
	}

	/**
	 * Empties both boxes without erasing the bitmap or pointData.
	 */
	public void resetDirtyBounds() {
		boundLeft = bitmapWidth;
		boundTop = bitmapHeight;
		boundRight = 0.0F;
		boundBottom = 0.0F;
		dirtyRight = 0.0F;
		dirtyLeft = bitmapWidth;
		dirtyBottom = 0.0F;
		dirtyTop = bitmapHeight;
	}

	/**
	 * 在书写区域两侧绘制图像
	 */
	public void drawBitmaps(Bitmap leftBitmap, Bitmap rightBitmap) {
		// Erases the whole canvas first, so existing strokes are lost. The left image starts at
		// writeRegion[0] - viewWidth (300 - 300 = 0 with unscaled defaults) and the right image at
		// x = bitmapSize[0], both at row writeRegion[1].
		signBitmap.eraseColor(0);
		if (leftBitmap != null)
			bitmapCanvas.drawBitmap(leftBitmap, writeRegion[0] - viewWidth,
					writeRegion[1], null);
		if (rightBitmap != null)
			bitmapCanvas.drawBitmap(rightBitmap, bitmapSize[0], writeRegion[1],
					null);
		invalidate();
	}

	public void getDirtyRect(Rect rect) {
		if (rect != null) {

			int width = signBitmap.getWidth();
			int height = signBitmap.getHeight();

			// With radius 10 and a box of 50..150 by 40..90, left is 40 and top is 30, the width
			// is (int)(100 + 10) = 110 and the height 60, giving (40, 30, 150, 90); the right edge
			// is clamped to the bitmap width.
			int left = padCoordinate(boundLeft, true);
			int top = padCoordinate(boundTop, true);

			int right = padCoordinate(boundRight - boundLeft, false);
			if (left + right > width) {
				right = width-left;
			}
			int bottom = padCoordinate(boundBottom - boundTop, false);
			if (top + bottom > height) {
				bottom = height-top;
			}
			rect.set(left, top, left+right, top+bottom);
		}
	}

	public void setSignListener(OnSignCompleteListener l) {
		signListener = l;
	}

	public void setPointBuffer(StringBuilder data) {
		pointData = data;
	}

	/**
	 * 设置画笔宽度
	 * @return true 成功
	 */
	public boolean setStrokeWidth(int value){
		// Accepts 1 to 23 only; both touch handlers overwrite the paint width on their next event.
		if(value <=0 || value >=24)
			return false;
		strokePaint.setStrokeWidth(value);
		return true;
	}

	/**
	 * 获取签名bitmap，为了达到最小化，会截取签名部分。但是原始边框信息会丢失
	 * @param bounds  期望界面上原始边框的位置和大小了解，需要传入这个参数。返回范围不会越界
	 * @return 截取后的bitmap。有可能抛出内存溢出异常。
	 */
	public Bitmap getSignatureBitmap(Rect bounds){

		int width = signBitmap.getWidth();
		int height = signBitmap.getHeight();

		// With box 50..150 by 40..90, radius 10 and a 600x300 bitmap, the crop is left 40, top 30,
		// right 160, bottom 100, i.e. 120x70. Near an edge the margin shrinks to stay inside: left
		// 5 becomes 0. Call it only after something is drawn: on the empty box the width is
		// negative and createBitmap throws.
		int left = Math.round(boundLeft);
		int top = Math.round(boundTop);
		int right = Math.round(boundRight);
		int bottom = Math.round(boundBottom);
		int hr = Math.round(hitRadius);

		// 向外扩充 hitRadius，同时不越出原始bitmap范围
		left -= (left - hr<0)?left:hr;
		top -= (top-hr<0)?top:hr;
		right += (right + hr > width)?(width - right):hr;
		bottom += (bottom+hr > height)?(height-bottom):hr;

		width = right-left;
		height = bottom-top;

		if (bounds!=null) {
			bounds.set(left, top, left+width, top+height);
		}
		
		try {
			return Bitmap.createBitmap(signBitmap, left, top,
					width, height);
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * 清空签名，所有的有效信息都会被清除。
	 */
	public void clearSignature() {

		modified = false;
		// Replaces the builder, so a buffer passed to setPointBuffer is no longer the one being
		// written.
		resetPointData();

		// 重置画布、脏区和记录状态
		signBitmap.eraseColor(0);
		invalidate();
		boundLeft = bitmapWidth;
		boundTop = bitmapHeight;
		boundRight = 0.0F;
		boundBottom = 0.0F;
		dirtyRight = 0.0F;
		dirtyLeft = bitmapWidth;
		dirtyBottom = 0.0F;
		dirtyTop = bitmapHeight;
		// Also stops the smooth-mode refresh filter if one exists.
		if (refreshTimer != null) {
			refreshTimer.stop();
		}
		modified = false;
		if (recordEnabled) {
			pointRecorder.clear();
		}
	}

	public void setPenColor(int color) {
		strokePaint.setColor(color);
		if( renderer != null)
			renderer.setColor(color);
	}

	public void eraseBitmap() {
		signBitmap.eraseColor(0);
	}

	public Bitmap snapshot() {
		copyBitmap = Bitmap.createBitmap(signBitmap);
		// Only the latest snapshot stays in history; earlier ones are left to their callers.
		history.clear();
		history.add(copyBitmap);
		return copyBitmap;
	}

	public Bitmap exportBitmap() {
		try {
			// Crops from (writeRegion[0], writeRegion[1]) to bitmapSize; if the fit size of 300
			// stays 300, this is the right 300x300 half of a 600x300 bitmap.
			return Bitmap.createBitmap(signBitmap, writeRegion[0],
					writeRegion[1], bitmapSize[0] - writeRegion[0],
					bitmapSize[1] - writeRegion[1]);
		} catch (Throwable e) {
			throw e;
		}
	}

	public StringBuilder getPointData() {
		return pointData;
	}

	public String getRecordedData(){
		// Needs recording enabled, since pointRecorder exists only then.
		return pointRecorder.toCsv();
	}

	public void resetPointData() {
		pointData = new StringBuilder();
	}

	public void stopSmoothing() {
		if (smoothingThread != null) {
			smoothingThread.pause();
		}
	}

	public void release() {
		// destroyed is set first so velocity mode ignores later events; the bitmaps are recycled
		// but not nulled, which is why onDraw checks isRecycled.
		destroyed = true;

		if (smoothingThread != null) {
			smoothingThread.kill();
		}
		if (refreshTimer != null) {
			refreshTimer.stop();
		}

		if (signBitmap != null) {
			signBitmap.recycle();
		}

		if (cropBitmap != null) {
			cropBitmap.recycle();
		}
	}

	public void startBackgroundExport() {
		// Marks the export as started and crops the strip on the calling thread, then passes this
		// view and the canvas matrix to a BitmapExportTask on a new thread.
		finished = true;
		cropBitmap = cropWriteArea();

		final Matrix cm = bitmapCanvas.getMatrix();
		new Thread(new BitmapExportTask(this, cm)).start();
	}


	private Bitmap copyBitmap;

	private long lastEventTime;
	private long previousEventTime;

	/**
	 * 平滑模式下的刷新状态，start2() 启动刷新线程。
	 */
	class SmoothingFilter {
		/**
		 * The flags are volatile so writes from the UI thread are visible to other threads.
		 */
		volatile boolean running = true;
		float elapsed = 0.0f;
		float factor;
		public volatile boolean paused = false;
		
        SmoothingFilter(float f) {
			factor = f;
		}

		public void stop() {
			running = false;
		}


		public void reset() {
			elapsed = 0.0f;
		}
		
		/**
		 * Each call starts a new thread; handleSmoothTouch calls it on every in-area event while
		 * the filter is not paused.
		 */
		public void start2() {
			new RefreshThread(this).start();
		}
	}

	private float lastX;
	private float lastY;

	private SmoothingFilter refreshTimer;
	public static interface OnSignCompleteListener {
		public void onSignComplete();
	}

	/**
	 * Returns {left, bottom, right, top} truncated to int, with bottom second and top last.
	 */
	public int[] getBoundsArray() {

		int valueX = (int) boundLeft;
		int valueY = (int) (boundBottom);
		int valueRight = (int) boundRight;
		int valueTop = (int) boundTop;

		return new int[] { valueX, valueY, valueRight, valueTop };
	}

	/**
	 * Returns null whenever recording is off, whatever the input type; otherwise returns the
	 * recorder's partial CSV.
	 */
	public String getRecordedSignature() {
		if(inputType == BJCAAnySignSignInputType.SuperSign){
			if(!recordEnabled)
				return null;
		} else {
			if(!recordEnabled)
				return null;
		}
		return pointRecorder.toPartialCsv();
	}

	public int getRecordedPointCount() {
		if(!recordEnabled)
			return 0;
		return pointRecorder.size();
	}




	@Override
	protected void onDraw(Canvas canvas) {
		// Draws the whole off-screen bitmap at the origin and skips it once release() has recycled
		// it.
		if (signBitmap != null && !signBitmap.isRecycled()) {
			canvas.drawBitmap(signBitmap, 0, 0, bitmapPaint);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs and always sizes the view to the bitmap, after any
		// small-screen rescale.
		setMeasuredDimension(bitmapWidth, bitmapHeight);
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// useSmoothing is fixed at construction; inflated views keep it false and take the
		// velocity path.
		if (useSmoothing) {
			return handleSmoothTouch(event);
		} else {
			return handleVelocityTouch(event);
		}
	}
}
