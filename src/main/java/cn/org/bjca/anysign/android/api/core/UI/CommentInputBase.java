/*
 * Builds one SignatureView board and places it either directly in this FrameLayout or inside a
 * ScrollContainer that is twice as tall. Any image buffered in ConfigManager is painted onto the
 * board before it is shown, and saveState writes the board back to that buffer. When the panel is
 * locked or in eraser mode, it intercepts touches so the board never sees them. Eraser strokes
 * clear pixels straight on the board's bitmap.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.layout.DialogEventListener;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

/**
 * 多字批注的书写面板（白板 / 滚动两种方式）。
 * WhiteBoard：整块画板；Scrollable：两屏高的画板放在只由代码滚动的 ScrollContainer 中，按字格高度逐行滚动。
 * 面板状态（整块画板图像）可经 saveState() 存入 ConfigManager 的 BitmapBuffer，下次打开时恢复。
 */
public class CommentInputBase extends FrameLayout {

	final CommentInputType inputType;
	final ConfigManager config;
	final SignDialogAttribute attribute;
	final DialogEventListener wordLayout;
	final SignatureView board;
	ScrollContainer container;

	/** 最近一笔是否已完成（落笔时清除） */
	boolean signComplete = false;
	/** 锁定时面板不接受书写 */
	private boolean locked = false;
	private boolean eraser = false;
	private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path eraserPath = new Path();

	public CommentInputBase(CommentInputType inputType, Context context, ViewGroup.LayoutParams layoutParams,
			ConfigManager config, SignDialogAttribute attribute, DialogEventListener wordLayout) {
		super(context);
		this.inputType = inputType;
		this.config = config;
		this.attribute = attribute;
		this.wordLayout = wordLayout;
		setLayoutParams(layoutParams);

		// MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so either one falls back to
		// the screen width, or to the usable app height for the height.
		int width = layoutParams.width > 0 ? layoutParams.width : config.getScreenWidthPixals();
		int height = layoutParams.height > 0 ? layoutParams.height : config.getAppUsableAreaHeight();
		boolean scrollable = inputType == CommentInputType.Scrollable;
		// In Scrollable mode, a visible height of 600 gives a 1200-pixel board, so the container
		// can scroll exactly one extra screen.
		board = new SignatureView(context, config, width, scrollable ? height * 2 : height,
				true, SignatureView.MODE_PRIMARY, attribute.antialias, false);
		board.setPenColor(attribute.penColor);
		board.setSignListener(new PanelEnableCallback(this));
		board.setOnTouchListener(new PanelLockTouchListener(this));

		Bitmap buffer = config.getBitmapBuffer();
		if (buffer != null && !buffer.isRecycled()) {
			// The buffered image is drawn unscaled at the origin. If it is larger than the board
			// it is clipped; if it is smaller, the rest stays blank.
			board.bitmapCanvas.drawBitmap(buffer, 0, 0, null);
		}

		if (scrollable) {
			container = new ScrollContainer(context);
			container.contentView = board;
			// itemHeight is the row step that SmoothRowScrollRunnable multiplies by the row index.
			container.itemWidth = wordLayout.wordWidth;
			container.itemHeight = wordLayout.wordHeight;
			container.signViews.add(board);
			container.addView(board);
			// The container gets the visible size while the board inside it stays at double
			// height.
			addView(container, new LayoutParams(width, height));
		} else {
			addView(board, new LayoutParams(width, height));
		}

		eraserPaint.setStyle(Paint.Style.STROKE);
		eraserPaint.setStrokeCap(Paint.Cap.ROUND);
		eraserPaint.setStrokeJoin(Paint.Join.ROUND);
		// The eraser is 20 dp wide, and CLEAR mode makes the touched pixels fully transparent.
		eraserPaint.setStrokeWidth(config.dipToPixel(20));
		eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// onSetup runs inside this constructor, so a subclass's own field initializers have not
		// run yet when it executes.
		onSetup();
	}

	/** 子类的附加设置，构造结束时调用 */
	public void onSetup() {
	}

	/** 重绘画板 */
	public void refresh() {
		board.invalidate();
	}

	/** 画板上是否有笔迹 */
	public boolean isSigned() {
		return board.modified;
	}

	/** 面板本身不做手写识别：有笔迹即视为可提交 */
	public boolean isRecognized() {
		return board.modified;
	}

	/** 把整块画板图像存入 BitmapBuffer，供下次打开时恢复 */
	public void saveState() {
		// A copy is stored, so later drawing on the board leaves the buffered image unchanged.
		config.setBitmapBuffer(getScrollBitmap());
	}

	public void enableEraser() {
		eraser = true;
	}

	public void enablePen() {
		eraser = false;
	}

	/** 释放画板 */
	public void close() {
		board.release();
	}

	/** 整块画板（含空白）的副本 */
	public Bitmap getScrollBitmap() {
		// Returns an immutable ARGB_8888 copy of the whole board, including the off-screen half in
		// Scrollable mode.
		return board.signBitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** 按笔迹范围截取的签名图 */
	public Bitmap getSignatureBitmap() {
		return board.getSignatureBitmap(null);
	}

	void setSignComplete(boolean complete) {
		signComplete = complete;
	}

	void setLocked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting routes every event to onTouchEvent here, so the board draws nothing while
		// the panel is locked or erasing.
		return locked || eraser || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (locked) {
			// A locked panel consumes every event and does nothing with it.
			return true;
		}
		if (!eraser) {
			return super.onTouchEvent(ev);
		}
		float x = ev.getX();
		// Touch y is in panel coordinates, and adding scrollY maps it onto the taller board. A
		// touch at y 100 while scrolled by 600 erases at 700.
		float y = ev.getY() + (container != null ? container.getScrollY() : 0);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			eraserPath.reset();
			eraserPath.moveTo(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			eraserPath.lineTo(x, y);
			// The whole path so far is redrawn on every move. CLEAR makes the overlapping passes
			// harmless.
			board.bitmapCanvas.drawPath(eraserPath, eraserPaint);
			board.invalidate();
			break;
		default:
			// Up, cancel and any other action end the eraser stroke, so the next down starts a
			// fresh path.
			eraserPath.reset();
			break;
		}
		// Consuming the down event is what keeps the following move events coming to this view.
		return true;
	}
}
