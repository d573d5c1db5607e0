/*
 * Scroll view that builds its own content and stretches a header area when pulled down at the top.
 * On its first measure with no children it inflates a fixed-height header from one layout resource
 * and the main content from another into a vertical container. Touch handling grows the header's
 * height by the downward drag distance while scrolled to the top and restores the recorded size on
 * release. Every touch event still reaches the stock ScrollView, so normal scrolling continues
 * alongside the stretch.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.minotec.buybalpay.xiaoer.R;

public class TractionScrollView extends ScrollView {

    private LinearLayout pullContainer;

    // 是否正在滑动中
    private boolean dragging = false;

    /**
     * True while a downward pull at the top is stretching the header; it blocks drag tracking
     * until the gesture ends.
     */
    private boolean pullingTop = false;

    // 上次触摸的Y坐标
    private float lastTouchY;

    // 原始的大小
    private int originalHeight;

    private int originalWidth;

    // 容器和子View
    private LinearLayout rootLayout;

    private View pullView;

    private Context context;

    // 下拉布局资源ID
    private int pullLayoutResId;

    // 内容布局资源ID
    private int contentLayoutResId;

    private int backgroundResId;

    // 系统认为的最小距离才当成开始拖动
    private int touchSlop;


    public TractionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Movement must exceed this many pixels before the view counts as dragging.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); // 系统认为的最小距离才当成开始拖动
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TractionScrollView);

        // Attribute indices: 0 is the header background, 1 the content layout and 2 the header
        // layout; a missing one gives 0.
        backgroundResId = t.getResourceId(0, 0);
        pullLayoutResId = t.getResourceId(2, 0);
        contentLayoutResId = t.getResourceId(1, 0);
        t.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Building only when there are no children means this runs on the first measure only;
        // later measures keep the views already added.
        if (getChildCount() == 0) {

            // 增加头Layout
            rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            pullContainer = new LinearLayout(context);
            pullContainer.setOrientation(LinearLayout.VERTICAL);
            // The header starts 440 pixels high, and that height is what a touch-down records as
            // the size to restore.
            pullContainer.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, 440));
            // 设置下拉部分的大小，定义是为固定值。
            pullContainer.setBackgroundResource(backgroundResId);

            //将布局中添加view填充到pullView
            pullView = LinearLayout.inflate(context, pullLayoutResId, null);
            pullView.setBackgroundColor(getResources().getColor(android.R.color.transparent));//将view的背景设置透明
            pullContainer.addView(pullView);
            rootLayout.addView(pullContainer);

            // 载入主布局部分
            LinearLayout.inflate(context, contentLayoutResId, rootLayout);

            // This requires onMeasure to have run before any touch, because onTouchEvent reads
            // pullContainer and pullView.
            addView(rootLayout);
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // Records the start point and the header's current size, which the release later
            // restores.
            case MotionEvent.ACTION_DOWN:
                lastTouchY = e.getY();
                originalHeight = pullContainer.getHeight();
                originalWidth = pullContainer.getWidth();

                // 获取top margin
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) (pullView.getLayoutParams());
                int topMargin = lp.topMargin;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // 手指抬起后，回弹下拉部分到原始大小
                if (pullingTop) {
                    // Ends the stretch and puts the header back to the size recorded at
                    // touch-down.
                    pullingTop = false;
                    resizeContent(originalWidth, originalHeight, 0);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // While stretching, lastTouchY is not moved, so delta is the total distance from
                // the touch-down point; with a 440-pixel header and a 60-pixel downward drag, the
                // header becomes 500 high.
                int delta = (int) (e.getY() - lastTouchY);

                if (isTop() && delta > 0) {
                    // 如果滑动到顶部，并且是下滑动作，就启用下拉动作
                    pullingTop = true;
                    resizeContent(originalWidth + delta, originalHeight + delta, delta);
                    invalidate();

                } else if (!pullingTop) {

                    // 下拉时，正常滑动功能是切断的，避免冲突
                    if (dragging) {
                        // Once dragging, lastTouchY follows every move, so delta becomes the
                        // distance since the previous event.
                        lastTouchY = (int) e.getY();
                    } else {
                        // Until the slop is passed, delta is still measured from the touch-down
                        // point.
                        if (Math.abs(delta) > touchSlop) {
                            dragging = true;
                            lastTouchY = (int) e.getY();
                        }
                    }
                }
                break;
        }

        // Handing every event to the stock ScrollView keeps flinging and scrolling working during
        // and after a stretch.
        return super.onTouchEvent(e);
    }

    /**
     * 重新调整内容大小
     *
     * @param width  宽度
     * @param height 高度
     * @param top    下拉距离
     */
    private void resizeContent(int width, int height, int top) {
        // The width stays at the size recorded at touch-down, and only the height follows the
        // drag.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(originalWidth, height);
        pullContainer.setLayoutParams(lp);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) (pullView.getLayoutParams());

        pullView.setLayoutParams(lp2);
    }




    /**
     * 是否在顶部
     *
     * @return
     */
    protected boolean isTop() {
        // True only when no vertical scroll offset is left.
        return getScrollY() == 0;
    }

    /**
     * 是否在底部
     *
     * @return
     */
    protected boolean isBottom() {
        // Compares the bottom edge of the visible area with the height of the single child; a
        // scrollY of 300 and a view height of 800 reach the bottom once the child is 1100 high or
        // less.
        View view = getChildAt(0);
        int measuredHeight = view.getHeight();
        int h = getScrollY() + getHeight();
        return h >= measuredHeight;
    }


}
