/*
 * Draws a handwritten signature into an offscreen bitmap and shows it in a fixed-size view. Each
 * move event inside the view gets a stroke width from pointer speed and pressure, is handed to the
 * StrokeRenderer, which paints into the bitmap, and widens both an overall ink bounding box used
 * for cropping and a dirty box. A SmoothAndNotifyTask, started on the first touch and unpaused on
 * later ones, consumes the dirty box to redraw that area and notify the finish listener. Points
 * can also be logged to a SampleLog and as comma-separated text in pointData.
 */
package cn.org.bjca.anysign.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.core.render.RenderMode;
import cn.org.bjca.anysign.core.core.stroke.StrokeRenderer;
import cn.org.bjca.anysign.core.thread.PeriodicThread;
import cn.org.bjca.anysign.core.thread.SampleLog;

import com.fenvavia.xinshoushu.utils.GraphicUtil;

public final class SignatureView
  extends View
{
  private float currentStrokeWidth = 2.5F;
  private float minStrokeWidth = 0.1F;
  private float maxStrokeWidth = 15.0F;
  private float endStrokeWidth = 6.0F;
  private float distanceThreshold = 2.0F;
  private float velocityFactor = 0.015F;
  public int splitX = 300;
  public int partHeight = 300;
  public int viewWidth = 600;
  public int viewHeight = 300;
  private Canvas bitmapCanvas = null;
  private Paint strokePaint = new Paint();
  private Path strokePath = new Path();
  private Paint bitmapPaint = new Paint(1);
  private Bitmap overlayBitmap = null;
  private float lastStrokeWidth = 2.0F;
  private float secondLastStrokeWidth = 2.0F;
  /**
   * Ink bounding box since the last clear; min starts at the view size and max at 0 so the first
   * point sets both.
   */
  private float minX = 600.0F;
  private float minY = 200.0F;
  private float maxX = 0.0F;
  private float maxY = 0.0F;
  private float cropPadding = 10.0F;
  /**
   * Mode 2 splits the view at half width and ignores ink in the left half; mode 3 uses the full
   * width as one part.
   */
  private int splitMode = 2;
  public boolean hasContent = false;
  private boolean destroyed = false;
  private boolean touchInside = false;
  Bitmap signBitmap;
  Rect dirtyRect = new Rect();
  private StrokeRenderer renderer;
  private SampleLog dataRecorder;
  private BJCAAnySignConfigManager configManager;
  private boolean recordingEnabled = false;
  boolean smoothingEnabled = true;
  /**
   * Box of ink drawn since the last redraw tick; SmoothAndNotifyTask reads it and resets it to the
   * same inverted start values.
   */
  float dirtyLeft = 600.0F;
  float dirtyTop = 200.0F;
  float dirtyRight = 0.0F;
  float dirtyBottom = 0.0F;
  
  private StringBuilder pointData = new StringBuilder();
  private int minPointGap = 16;
  private float lastX;
  private float lastY;
  public boolean enabled;
  PeriodicThread redrawThread;
  FinishListener finishListener;
  private int pressureLevel = 0;
  private VelocityTracker velocityTracker;
  private long previousEventTime;
  private long currentEventTime;
  private float smoothedSpeed;
  
  public SignatureView(Context context, BJCAAnySignConfigManager manager, int width, int height, boolean record, int mode, boolean smoothing)
  {
    super(context);
    splitMode = mode;
    recordingEnabled = record;
    dataRecorder = new SampleLog();
    smoothingEnabled = smoothing;
    viewWidth = width;
    viewHeight = height;
    minX = viewWidth;
    minY = viewHeight;
    maxX = 0.0F;
    maxY = 0.0F;
    strokePaint.setAntiAlias(true);
    strokePaint.setColor(Color.BLACK);
    strokePaint.setDither(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    strokePaint.setStrokeWidth(4.0F);
    strokePaint.setStrokeJoin(Paint.Join.ROUND);
    configManager = manager;
    resetBounds_scale();
    signBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(signBitmap);
    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
    canvas.drawColor(0);
    bitmapCanvas = canvas;
    renderer = new StrokeRenderer(context, RenderMode.AAROUND, maxStrokeWidth);
  }
  
  private void clearBitmap()
  {
    signBitmap.eraseColor(0);
  }
  
  private void resetBounds_scale()
  {
    // Converts the dip defaults to pixels in place, so running it again would scale them twice;
    // only the constructor calls it.
    cropPadding = this.configManager.dipToPixel(cropPadding);
    currentStrokeWidth = this.configManager.dipToPixel(this.currentStrokeWidth);
    maxStrokeWidth = this.configManager.dipToPixel(this.maxStrokeWidth);
    distanceThreshold = this.configManager.dipToPixel(this.distanceThreshold);
    endStrokeWidth = this.configManager.dipToPixel(this.endStrokeWidth);
    if (splitMode == 2) {
      splitX = (viewWidth / 2);
    } else if (splitMode == 3) {
      splitX = viewWidth;
    }
    partHeight = viewHeight;
    Math.ceil(viewWidth / 2);
    minPointGap = this.configManager.dipToPixel(minPointGap);
    if (this.configManager.isBelow7InchDevice()) {
      // With a 480 px screen width, magnification is 480 * 0.9 / 600 = 0.72, so a 15 px max width
      // becomes about 20.8 px; mode 1 measures the screen height instead.
      if ((splitMode == 2) || (splitMode == 3) || (splitMode == 1))
      {
        // Scale stroke widths down on small screens relative to a 600px reference
        double d = splitMode != 1 ? this.configManager.getScreenWidthPixals() : this.configManager.getScreenHeightPixals();
        float magnification = (float)(d * 0.9D / 600.0D);
        currentStrokeWidth /= magnification;
        maxStrokeWidth /= magnification;
      }
    }
  }
  
  public final Bitmap cropBitmap(Rect rect)
  {
    int bitmapWidth = signBitmap.getWidth();
    int bitmapHeight = signBitmap.getHeight();
    int left = Math.round(minX);
    int top = Math.round(minY);
    int right = Math.round(maxX);
    int bottom = Math.round(maxY);
    int padding = Math.round(cropPadding);
    // The crop grows the ink box by the padding but clamps at the bitmap edges: with padding 10,
    // left 5 gives x 0, and right 595 on a 600 px bitmap ends at 600.
    int x = left - (left - padding < 0 ? left : padding);
    int y = top - (top - padding < 0 ? top : padding);
    int width = right + (right + padding > bitmapWidth ? bitmapWidth - right : padding) - x;
    int height = bottom + (bottom + padding > bitmapHeight ? bitmapHeight - bottom : padding) - y;
    return Bitmap.createBitmap(signBitmap, x, y, width, height);
  }
  
  public final void resetBounds()
  {
    minX = viewWidth;
    minY = viewHeight;
    maxX = 0.0F;
    maxY = 0.0F;
    dirtyRight = 0.0F;
    dirtyLeft = viewWidth;
    dirtyBottom = 0.0F;
    dirtyTop = viewHeight;
  }
  
  public final void setPressure(int level)
  {
    // Keeps a magnitude from 0 to 10: -4 becomes 4, 25 becomes 10.
    pressureLevel = Math.min(Math.abs(level), 10);
  }
  
  public final void drawBitmaps(Bitmap first, Bitmap second)
  {
    // Clears the whole bitmap first, so any ink drawn so far is replaced.
    clearBitmap();
    if (first != null) {
      bitmapCanvas.drawBitmap(first, 0.0F, 0.0F, null);
    }
    if (second != null) {
      bitmapCanvas.drawBitmap(second, viewWidth, viewHeight, null);
    }
    invalidate();
  }
  
  public final void setFinishListener(FinishListener listener)
  {
    finishListener = listener;
  }
  
  public final void clear()
  {
    hasContent = false;
    resetPointData();
    clearBitmap();
    invalidate();
    minX = viewWidth;
    minY = viewHeight;
    maxX = 0.0F;
    maxY = 0.0F;
    dirtyRight = 0.0F;
    dirtyLeft = viewWidth;
    dirtyBottom = 0.0F;
    dirtyTop = viewHeight;
    if (recordingEnabled) {
      dataRecorder.clear();
    }
  }
  
  public final void setPenColor(int color)
  {
    strokePaint.setColor(color);
    if (renderer != null) {
      renderer.setColor(color);
    }
  }
  
  public final Bitmap getPartBitmap()
  {
    Bitmap bitmap = null;
    if (splitMode == 2) {
      // Mode 2 returns the right half, starting at splitX with width splitX; mode 3 returns the
      // full width; any other mode returns null.
      bitmap = Bitmap.createBitmap(signBitmap, splitX, 0, splitX, partHeight);
    } else if (splitMode == 3) {
      bitmap = Bitmap.createBitmap(signBitmap, 0, 0, splitX, partHeight);
    }
    return bitmap;
  }
  
  public final StringBuilder getPointData()
  {
    return pointData;
  }
  
  public final void resetPointData()
  {
    // Replaces the builder instead of emptying it, so a builder already returned by getPointData
    // keeps its old text.
    pointData = new StringBuilder();
  }
  
  public final void destroy()
  {
    // Setting the flag first makes onTouchEvent ignore further events, and onDraw skips the bitmap
    // once it is recycled.
    destroyed = true;
    if (redrawThread != null) {
      redrawThread.kill();
    }
    if (signBitmap != null) {
      signBitmap.recycle();
    }
    if (overlayBitmap != null) {
      overlayBitmap.recycle();
    }
  }
  
  public final String getSignData()
  {
    if (recordingEnabled) {
      return dataRecorder.toCsv();
    }
    return null;
  }
  
  @Override
  protected final void onDraw(Canvas canvas)
  {
    if ((signBitmap != null) && (!signBitmap.isRecycled())) {
      canvas.drawBitmap(signBitmap, 0.0F, 0.0F, bitmapPaint);
    }
    super.onDraw(canvas);
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Always takes the size given to the constructor, ignoring the parent's measure specs.
    setMeasuredDimension(viewWidth, viewHeight);
  }
  
  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (destroyed) {
      return false;
    }
    // The redraw task and velocity tracker are created lazily; the tracker is recycled on pen up
    // and obtained again by the next event.
    if (redrawThread == null) {
      redrawThread = new SmoothAndNotifyTask(this, 900);
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    Paint paint = strokePaint;
    StrokeRenderer strokeRenderer = renderer;
    float x = event.getX();
    float y = event.getY();
    int action = event.getActionMasked();
    if (!(x < 0.0F) && !(y < 0.0F) && !(x > viewWidth) && !(y > viewHeight))
    {
      touchInside = true;
      // In split mode the left half only tracks the position
      if ((splitMode == 2) && (x < splitX))
      {
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
        return true;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (x < minX) {
        minX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
      if (y < minY) {
        minY = y;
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
      // Velocity in pixels per second, capped at 3000, feeds the width choice below.
      velocityTracker.addMovement(event);
      velocityTracker.computeCurrentVelocity(1000, 3000.0F);
      boolean isUp = action == 1;
      double distance = GraphicUtil.calculateDistance(x, y, lastX, lastY);
      float width = currentStrokeWidth;
      // Points closer than distanceThreshold to the last one keep the larger of the previous and
      // base width, so tiny movements don't thin the line.
      if ((distance < distanceThreshold) && (!isUp))
      {
        width = Math.max(lastStrokeWidth, width);
      }
      else
      {
        // Faster movement gives a thinner stroke
        smoothedSpeed = GraphicUtil.calJoinedVelocity(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
        // Pressure lowers the effective speed: speed 1000 with pressure 2 gives (1000 - 600) / 2 =
        // 200, and the target is maxStrokeWidth - 200 * 0.015 = maxStrokeWidth - 3.
        smoothedSpeed = (smoothedSpeed + 0.0F - pressureLevel * 300) / 2.0F;
        float target = maxStrokeWidth - smoothedSpeed * velocityFactor;
        if (isUp)
        {
          width = minStrokeWidth;
        }
        else
        {
          // Averaging with the two previous widths smooths changes, and the base width acts as a
          // floor: target 12 with previous widths 10 and 8 gives 10, used because it exceeds the
          // base width.
          target = (target + lastStrokeWidth + secondLastStrokeWidth) / 3.0F;
          if (target > width) {
            width = target;
          }
        }
      }
      paint.setStrokeWidth(width);
      // Only ACTION_MOVE paints and records a point; down and up events just update state.
      if (action == 2)
      {
        strokeRenderer.addTrace(x, y, event.getEventTime(), width);
        if (recordingEnabled) {
          dataRecorder.add((int)(x + 0.5D), (int)(y + 0.5D), (int)(width + 0.5D), event.getEventTime());
        }
        strokeRenderer.draw(this, bitmapCanvas, paint);
        secondLastStrokeWidth = lastStrokeWidth;
        lastStrokeWidth = width;
        hasContent = true;
      }
      // Each touch inside the view wakes the redraw task, and its tick pauses it again after one
      // redraw.
      if (!redrawThread.isAlive()) {
        redrawThread.start();
      } else {
        redrawThread.unpause();
      }
      if (action == 1)
      {
        // Pen up resets the width history to the base width, logs a -1 width as the stroke end and
        // restarts the renderer's trace.
        lastStrokeWidth = secondLastStrokeWidth = currentStrokeWidth;
        paint.setStrokeWidth(endStrokeWidth);
        if (recordingEnabled) {
          dataRecorder.add((int)(x + 0.5D), (int)(y + 0.5D), -1, event.getEventTime());
        }
        strokeRenderer.reset();
        velocityTracker.recycle();
        velocityTracker = null;
      }
      lastX = x;
      lastY = y;
      previousEventTime = currentEventTime;
      currentEventTime = System.currentTimeMillis();
      // A gap of 100 to 1000 ms since the previous event, measured by wall clock, inserts a -1,0
      // separator; e.g. events 250 ms apart get one, while 50 ms or 2 s apart do not.
      if ((currentEventTime - previousEventTime >= 100L) && (currentEventTime - previousEventTime <= 1000L)) {
        pointData.append("-1,0,");
      }
      pointData.append((int)x).append(",").append((int)y).append(",");
      return true;
    }
    // Leaving the view ends the stroke once, logging a -1 width point, and the event is not
    // consumed.
    if (touchInside)
    {
      if (recordingEnabled) {
        dataRecorder.add((int)(x + 0.5D), (int)(y + 0.5D), -1, event.getEventTime());
      }
      strokeRenderer.reset();
      touchInside = false;
    }
    return false;
  }
  
  public static abstract interface FinishListener
  {
    public abstract void onSignFinished();
  }
  
  public static abstract interface SignatureViewControls
  {
    public static final int DEFAULT_MARGIN = 25;
    public static final int MAX_COUNT = 99;
    public static final int DEFAULT_HEIGHT = 40;
    
    public abstract void reset();
    
    public abstract void commit();
    
    public abstract void cancel();
    
    public abstract void onFinish();
    
    public abstract boolean isEmpty();
    
    public abstract Bitmap getThumbnail();
    
    public abstract void refresh();
    
    public abstract void hide();
    
    public abstract void show();
    
    public abstract int getState();
    
    public abstract void enable();
    
    public abstract void disable();
    
    public abstract void release();
    
    public abstract Bitmap getSignBitmap();
    
    public abstract Bitmap getPreviewBitmap();
    
    public abstract boolean isValid();
    
    public abstract boolean isReady();
    
    public abstract void pause();
    
    public abstract void resume();
  }
}
