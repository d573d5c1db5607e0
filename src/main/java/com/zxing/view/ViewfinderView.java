/*
 * Draws a scanner overlay that keeps redrawing itself. Each onDraw recomputes a centred square
 * frame from the current view size, shades the four bands around it and paints green corner
 * brackets. It then moves the scan line one step and asks for the frame area to be redrawn 20 ms
 * later. The only state carried from one draw to the next is the scan line's top edge, and it
 * restarts at the frame top whenever it falls outside the frame.
 */
package com.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanner overlay: dims everything outside a centred square frame, draws the frame corners and a
 * moving scan line inside it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF00C853;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * -1 lies above any frame top, so the first draw resets the line to the frame top.
     */
    private int scanLineTop = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content in the layout: fill what the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec)
                        : MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The side is five eighths of the shorter dimension. For example, 1080x1920 gives side
        // 675, left 202 and top 622.
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Full-width bands go above and below the frame, and the side strips span only from frame
        // top to bottom, so no area is shaded twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        int corner = side / 10;
        // Corner arms are a tenth of the side, and the thickness has a 4 px floor so small frames
        // keep visible brackets; side 675 gives corner 67 and thick 11.
        int thick = Math.max(4, side / 60);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // The line wraps to the top before it reaches the bottom bracket. Each step is side/100
        // with a 2 px floor, so side 675 moves it 6 px per frame.
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - thick) {
            scanLineTop = frame.top;
        } else {
            scanLineTop += Math.max(2, side / 100);
        }
        canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + thick / 2 + 1, paint);

        // Scheduling the next redraw of the frame rectangle from inside onDraw is what keeps the
        // animation running.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
