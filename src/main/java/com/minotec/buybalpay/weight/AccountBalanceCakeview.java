/*
 * Draws a ring split between the withdrawable and non-withdrawable amounts, with the withdrawable
 * amount as text in the middle. setinitCakeData stores the size in dp and the amounts, onMeasure
 * turns the dp size into pixels, and onDraw fits the ring to the smaller content side. Before any
 * data arrives it shows a 176 dp grey ring with 0.00.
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

import com.minotec.buybalpay.model.BalanceModel;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 账户余额环形图：可提现金额（okAmt）与不可提现金额（noAmt）的比例，中间显示可提现金额。
 */
public class AccountBalanceCakeview extends View {

    private static final float DEFAULT_SIZE_DP = 176f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int widthDp = (int) DEFAULT_SIZE_DP;
    private int heightDp = (int) DEFAULT_SIZE_DP;
    private float okAmt;
    private float noAmt;
    /**
     * The amount text is shown exactly as the model gives it, while the arc uses the parsed okAmt.
     */
    private String okText = "0.00";

    public AccountBalanceCakeview(Context context) {
        this(context, null);
    }

    public AccountBalanceCakeview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountBalanceCakeview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_33));
    }

    /**
     * 设置图的宽高（dp）与金额并重绘
     */
    public void setinitCakeData(int widthDp, int heightDp, BalanceModel model) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        if (model != null) {
            okAmt = CakeView.parseAmount(model.getOkAmt());
            noAmt = CakeView.parseAmount(model.getNoAmt());
            okText = model.getOkAmt() == null ? "0.00" : model.getOkAmt();
        } else {
            okAmt = 0f;
            noAmt = 0f;
            okText = "0.00";
        }
        // requestLayout is needed because onMeasure reads widthDp and heightDp. invalidate alone
        // would redraw at the old size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted pixel size unless the parent's spec is exact or allows
        // less.
        int width = resolveSize(CakeView.dip2px(getContext(), widthDp), widthMeasureSpec);
        int height = resolveSize(CakeView.dip2px(getContext(), heightDp), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (diameter <= 0) {
            return;
        }
        // Example: a 500×400 px content area gives diameter 400, stroke 40 and radius 180. The
        // stroke's outer edge then reaches 200 and stays inside the content box.
        float stroke = diameter / 10f;
        arcPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (diameter - stroke) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // With nothing to show, the whole ring is grey. Otherwise, for example, okAmt 30 and noAmt
        // 90 give okSweep 90, drawn clockwise from the top (-90) to the right side, and grey
        // covers the remaining 270.
        float total = okAmt + noAmt;
        if (total <= 0f) {
            arcPaint.setColor(Color.LTGRAY);
            canvas.drawArc(arcRect, 0f, 360f, false, arcPaint);
        } else {
            float okSweep = okAmt / total * 360f;
            arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.titlecolor));
            canvas.drawArc(arcRect, -90f, okSweep, false, arcPaint);
            arcPaint.setColor(Color.LTGRAY);
            canvas.drawArc(arcRect, -90f + okSweep, 360f - okSweep, false, arcPaint);
        }

        // Text scales with the ring. At diameter 400 the label is about 33 px with its baseline 13
        // px above the centre, and the amount is about 44 px with its baseline 44 px below it.
        textPaint.setTextSize(diameter / 12f);
        canvas.drawText("可提现金额", cx, cy - textPaint.getTextSize() * 0.4f, textPaint);
        textPaint.setTextSize(diameter / 9f);
        canvas.drawText(okText, cx, cy + textPaint.getTextSize(), textPaint);
    }
}
