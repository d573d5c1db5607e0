package cn.org.bjca.anysign.core.core.stroke;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.core.render.RenderMode;
import cn.org.bjca.anysign.exceptions.BJCAAnySignAnySignLogger;

import com.fenvavia.xinshoushu.utils.GraphicUtil;

/**
 * 签名的 stroke 渲染器
 * For Signatures stroke Renderer
 */
public class StrokeRenderer {

	/**
	 * The stroke mode to be rendered.
	 */
	private RenderMode mode;

	/**
	 * 圆形笔头图片，用于 AAROUND 模式 Round pen cap bitmap, used in AAROUND mode
	 */
	private Bitmap bitmap;

	private Matrix matrix;

	/**
	 * Number of segments to be interpolated.
	 */
	private int segments;

	/**
	 * The stroke is being drawn for the first time.
	 */
	private boolean started;

	/**
	 * Start point of curve data.
	 */
	private TracePoint startPoint;

	/**
	 * Control point of curve data.
	 */
	private TracePoint controlPoint;

	/**
	 * Stopping point of curve data.
	 */
	private TracePoint midPoint;

	/**
	 * Latest trace point.
	 */
	private TracePoint endPoint;

	/**
	 * Constructor with output mode selector and pen size.
	 *
	 * @param context Application context.		应用上下文
	 * @param mode Output mode selector.		输出模式选择器
	 * @param size Paint size of rendered drawable.	渲染的绘制大小
	 *
	 */
	public StrokeRenderer(Context context, RenderMode mode, float size) {
		super();

		started = true;
		this.mode = mode;

		// Mode 1 needs no set-up; in other modes bitmap stays null, so setColor() then returns
		// false.
		switch(getModeIndexMap()[mode.ordinal()]) {
			case 1:	//	paint
				break;

			case 2:	//	aa round
				bitmap = ((BitmapDrawable)BJCAAnySignConfigManager.getInstance(context).getAARoundPenCap()).getBitmap();
				matrix = new Matrix();
				//	smooth the bitmap
				bitmap = Bitmap.createScaledBitmap(bitmap, (int)size, (int)size, true);
				GraphicUtil.SmoothBitmap(bitmap);
				break;
		}
	}

	/**
	 * Empty constructor.
	 */
	public StrokeRenderer() {

	}

	/**
	 * Cached mapping from render mode ordinal to switch index.
	 */
	private static int[] modeIndexTable;

	/**
	 * Builds the mode index table on first use.
	 */
	private static int[] getModeIndexMap() {
		if(modeIndexTable != null) {
			return modeIndexTable;
		}

		// Modes not set below stay 0 and match no case in draw(), so nothing is drawn for them.
		int[] tmp = new int[RenderMode.values().length];

		// Each entry is guarded on its own, so a missing enum constant at runtime skips only its
		// entry.
		try {
			tmp[RenderMode.AAROUND.ordinal()] = 2;
		}catch(NoSuchFieldError e) {
		}

		try {
			tmp[RenderMode.PAINT.ordinal()] = 1;
		}catch(NoSuchFieldError e) {
		}

		// Built lazily; two threads racing here each build the same table.
		modeIndexTable = tmp;

		return tmp;
	}

	/**
	 * Resets start flag to default so the next stroke can be drawn.
	 * 将开始标志设为默认值，以便可以绘制下一个笔划
	 */
	public final void reset() {
		started = true;
	}

	/**
	 * Adds new trajectory item (x,y,t,width) to current trajectory.
	 * 新增轨迹点（x，y，t，宽度）到当前轨迹
	 *
	 * @param x X-axis.
	 * @param y Y-axis.
	 * @param timestamp Timestamp.时间戳
	 * @param width Width of stroke.
	 */
	public final void addTrace(float x, float y, long timestamp, float width) {
		// The first point seeds all four points, so the first draw() renders a dot at one spot.
		if(started) {
			startPoint = new TracePoint(x,y,timestamp,width);
			controlPoint = new TracePoint(x,y,timestamp,width);
			midPoint = new TracePoint(x,y,timestamp,width);
			endPoint = new TracePoint(x,y,timestamp,width);
			started = false;
		}

		// The curve runs from the old midpoint to the new one, bending toward the old raw point,
		// so successive curves meet at midpoints.
		startPoint.copyFrom(midPoint);
		controlPoint.copyFrom(endPoint);
		// With old end (0,0) width 2 and new point (10,4) width 4, the midpoint is (5,2) with
		// width 3; it keeps the old end's timestamp.
		midPoint.set(
						(endPoint.x + x) / 2,
						(endPoint.y + y) / 2,
						endPoint.timestamp,
						(endPoint.width + width) / 2
		);

		endPoint.set(x,y,timestamp,width);
	}

	/**
	 * Draws current trajectory to specified canvas using specified paint.
	 * 将当前轨迹用指定的油漆绘制到指定的画布上。
	 *
	 * @param canvas Canvas to be drawn to.
	 */
	public final void draw(View view,Canvas canvas, Paint paint) {
		float startWidth			= startPoint.width;
		float endWidth				= midPoint.width;
		float penStrokeWidth		= paint.getStrokeWidth();
		float widthDelta			= endWidth - startWidth;
		float currentWidth			= 0;
		float ox					= 0;
		float oy					= 0;
		float cm					= 0;
		float cm2					= 0;
		float cmt					= 0;
		float it					= 0;
		float ip					= 0;

		TracePoint tpCurrent		= startPoint;
		TracePoint tpControl		= controlPoint;
		TracePoint tpEnd			= midPoint;

		// Steps are curve length times 4 over the thinner width, at least 20: length 30 and width
		// 3 give 40. Widths must be positive to keep this bounded.
		int bezierSteps				= (int)Math.max(GraphicUtil.nBezierLength(tpCurrent.x,tpCurrent.y,tpControl.x,tpControl.y,tpEnd.x,tpEnd.y) * 4 / Math.min(startPoint.width, midPoint.width),20);

		//	save as global so other routines know this
		segments = bezierSteps;

		int mindex = getModeIndexMap()[mode.ordinal()];

		switch(mindex) {
			case 1:		//	draw w/ paint
				// i stops below bezierSteps, so t never reaches 1; the end point is drawn as t=0
				// of the next curve.
				for(int i = 0 ; i < bezierSteps ; i++) {
					it = (float)i / (float)bezierSteps;

					ip = it * it;

					//	calculate working vallues
					cm = 1 - it;
					cm2 = cm * cm;
					cmt = cm * 2 * it;
					ox = (tpCurrent.x * cm2) + (tpControl.x * cmt) + (tpEnd.x * ip);
					oy = (cm2 * tpCurrent.y) + (cmt * tpControl.y) + (tpEnd.y * ip);

					//	interpolate width between start and end of curve
					currentWidth = ip * widthDelta + startWidth;

					//	set stroke width
					paint.setStrokeWidth(currentWidth);

					//	draw point
					canvas.drawPoint(ox,oy,paint);

					//	mark dirty
					view.invalidate((int)(ox - currentWidth), (int)(oy - currentWidth), (int)(ox + currentWidth), (int)(oy + currentWidth));
				}

				break;

			case 2:		//	draw w/ AARoundPenCap Bitmap
				Bitmap draw					= bitmap;
				float drawWidth				= draw.getWidth();
				Matrix drawMatrix			= matrix;
				float sx					= 0;									//	scale factor

				for(int i = 0 ; i < bezierSteps ; i++) {
					it = (float)i / (float)bezierSteps;

					ip = it * it;

					//	calculate working vallues
					cm = 1 - it;
					cm2 = cm * cm;
					cmt = cm * 2 * it;
					ox = (tpCurrent.x * cm2) + (tpControl.x * cmt) + (tpEnd.x * ip);
					oy = (cm2 * tpCurrent.y) + (cmt * tpControl.y) + (tpEnd.y * ip);

					//	interpolate width between start and end of curve
					currentWidth = ip * widthDelta + startWidth;

					/*scale stuff*/
					sx = currentWidth / drawWidth;
					drawMatrix.reset();
					drawMatrix.postScale(sx, sx);

					//	apply centering offset
					drawMatrix.postTranslate((ox - (currentWidth / 2)), (oy - (currentWidth / 2)));

					canvas.drawBitmap(draw, drawMatrix, paint);

					//	finally mark dirty and let the system draw it for us
					view.invalidate(
									Math.round(ox - currentWidth), Math.round(oy - currentWidth),
									Math.round(ox + currentWidth), Math.round(oy + currentWidth)
					);

				}
				break;
		}

		// The loops overwrite the paint's stroke width, so the caller's value is restored here.
		paint.setStrokeWidth(penStrokeWidth);
	}

	/**
	 * Change bitmap color.
	 *
	 * @param color New color.
	 *
	 * @return <code>true</code> if color was successfully changed.
	 */
	public final boolean setColor(int color) {
		try{
			Bitmap tmp = bitmap;
			int w = tmp.getWidth();
			int h = tmp.getHeight();

			Bitmap replacement = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);

			for(int x = 0; x < w; x++) {
				for(int y = 0; y < h; y++) {
					int npx = tmp.getPixel(x, y);
					// Each pixel keeps its own alpha and takes the new colour's RGB: pixel
					// 0x80FFFFFF with colour 0xFF123456 becomes 0x80123456.
					int mask = color & 0xFFFFFF;
					npx = npx & 0xFF000000;
					npx = npx | mask;
					replacement.setPixel(x, y, npx);
				}
			}

			// The old bitmap is recycled only after the replacement is complete; on any failure
			// the old one stays in use.
			tmp.recycle();
			bitmap = replacement;
		}catch(Throwable t) {
			// Every Throwable, including a null bitmap in paint mode, ends up here and returns
			// false.
			BJCAAnySignAnySignLogger.w_full("out of memory error.");
			return false;
		}

		return true;
	}
}
