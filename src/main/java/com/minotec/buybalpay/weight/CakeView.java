/*
 * Draws income shares as a ring. setdata parses four amount strings from a ShouyiDao into the
 * values array and calls invalidate. onDraw then turns each positive value into an arc whose
 * length is its share of the sum. values and colors share indexes 0 to 3, so index i of one always
 * pairs with index i of the other. onMeasure asks for a default diameter, and onDraw fits the ring
 * into whatever padded content area the view gets.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.minotec.buybalpay.model.ShouyiDao;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 收益环形图：按微信、支付宝、固码、银联四种收益的金额比例绘制圆环，颜色与图例一致。
 * 没有数据或合计为 0 时画一个灰色圆环。
 */
public class CakeView extends View {

    /**
     * wrap_content 时的默认直径（dp）
     */
    private static final float DEFAULT_DIAMETER_DP = 150f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Index order follows setdata: the wx, ali, fix and un totals. colors uses the same indexes.
     */
    private final float[] values = new float[4];
    private final int[] colors = new int[4];

    public CakeView(Context context) {
        this(context, null);
    }

    public CakeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        colors[0] = ContextCompat.getColor(context, R.color.wxbackground);
        colors[1] = ContextCompat.getColor(context, R.color.alipayground);
        colors[2] = ContextCompat.getColor(context, R.color.gumabackground);
        colors[3] = ContextCompat.getColor(context, R.color.unioground);
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 150 dp at density 2.75
        // gives 412.5 + 0.5, so 413 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置一组收益数据并重绘
     */
    public void setdata(ShouyiDao data) {
        // Null data clears all four values, which makes onDraw fall back to the grey ring.
        if (data == null) {
            for (int i = 0; i < values.length; i++) {
                values[i] = 0f;
            }
        } else {
            values[0] = parseAmount(data.getWxTotal());
            values[1] = parseAmount(data.getAliTotal());
            values[2] = parseAmount(data.getFixTotal());
            values[3] = parseAmount(data.getUnTotal());
        }
        invalidate();
    }

    static float parseAmount(String amount) {
        if (amount == null) {
            return 0f;
        }
        try {
            // Commas are removed before parsing, so "1,234.50" becomes 1234.5. Text that still
            // fails to parse returns 0.
            float value = Float.parseFloat(amount.replace(",", "").trim());
            // Negative results and NaN both fail the > 0 test, so they count as 0 and never shrink
            // the total.
            return value > 0 ? value : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = dip2px(getContext(), DEFAULT_DIAMETER_DP);
        // resolveSize keeps the default size under wrap_content but yields to an exact size, or to
        // a smaller at-most size, from the parent.
        int width = resolveSize(size, widthMeasureSpec);
        // Height defaults to the smaller of the default size and the resolved width, so a narrow
        // view does not ask for more height than width.
        int height = resolveSize(Math.min(size, width), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(contentWidth, contentHeight);
        if (diameter <= 0) {
            return;
        }
        // Ring thickness is a sixth of the diameter: a 300 px diameter gives a 50 px stroke.
        float stroke = diameter / 6f;
        arcPaint.setStrokeWidth(stroke);
        // A stroke is centred on its path, so the arc rectangle is inset by half a stroke on each
        // side to keep the ring inside the square. With diameter 300 and stroke 50, the rect spans
        // 25 to 275 from the square's corner.
        float left = getPaddingLeft() + (contentWidth - diameter) / 2f + stroke / 2f;
        float top = getPaddingTop() + (contentHeight - diameter) / 2f + stroke / 2f;
        arcRect.set(left, top, left + diameter - stroke, top + diameter - stroke);

        float total = 0f;
        for (float v : values) {
            total += v;
        }
        // An empty or all-zero data set draws a full light-grey ring instead of dividing by zero.
        if (total <= 0f) {
            arcPaint.setColor(Color.LTGRAY);
            canvas.drawArc(arcRect, 0f, 360f, false, arcPaint);
            return;
        }
        // drawArc measures angles clockwise from 3 o'clock, so -90 starts the first slice at 12
        // o'clock.
        float start = -90f;
        for (int i = 0; i < values.length; i++) {
            if (values[i] <= 0f) {
                continue;
            }
            // Each sweep is its share of 360. Values 30, 10, 0 and 60 give 108 degrees, 36
            // degrees, a skipped slice and 216 degrees, so the arcs close the ring exactly.
            float sweep = values[i] / total * 360f;
            arcPaint.setColor(colors[i]);
            canvas.drawArc(arcRect, start, sweep, false, arcPaint);
            start += sweep;
        }
    }
}
