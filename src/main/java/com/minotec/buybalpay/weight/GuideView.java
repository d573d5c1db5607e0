/*
 * Builds a full-screen overlay that darkens the current Activity and clears a rectangle over a
 * target view. Builder writes straight into one GuideView. show adds that view to the Activity's
 * content view and posts placeGuide. placeGuide reads both views' window positions, stores the
 * hole in targetRect, places the custom guide view below it and redraws. onDraw paints the mask
 * and clears targetRect. hide removes the overlay and resets shown so show can run again.
 */
package com.minotec.buybalpay.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导遮罩：盖在整个页面上，用背景色遮住页面，在目标控件处挖出一个透明区域，
 * 并把自定义的引导视图放在目标控件旁边（目前只有下方）。点击遮罩回调 OnClickCallback。
 * 通过 {@link Builder} 创建。
 */
public class GuideView extends FrameLayout {

    /**
     * 引导视图相对目标控件的位置
     */
    public enum Direction {
        BOTTOM
    }

    /**
     * 目标控件处挖空的形状
     */
    public enum MyShape {
        RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();

    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    /**
     * Default mask is black at alpha 0xCC, about 80% opaque.
     */
    private int bgColor = 0xCC000000;
    private OnClickCallback onClickCallback;
    private boolean shown;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this call the mask and hole would never be
        // painted.
        setWillNotDraw(false);
        // The software layer gives the overlay its own bitmap, so the CLEAR paint erases only the
        // mask and the page underneath shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClickedGuideView();
                }
            }
        });
    }

    /**
     * 加到页面最上层；目标控件尚未布局时等它布局完成后再定位。
     */
    public void show() {
        // A second show while the overlay is visible, or a show with no target, does nothing.
        if (shown || targetView == null) {
            return;
        }
        Context context = getContext();
        // The overlay needs an Activity to find its content view; with any other Context it stays
        // hidden.
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        shown = true;
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Posting defers positioning until after the layout pass that follows addView, when this
        // overlay has its window position and size.
        post(new Runnable() {
            @Override
            public void run() {
                placeGuide();
            }
        });
    }

    /**
     * 移除遮罩
     */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        shown = false;
    }

    private void placeGuide() {
        int[] self = new int[2];
        int[] target = new int[2];
        getLocationInWindow(self);
        targetView.getLocationInWindow(target);
        // The window coordinates of both views are subtracted, which puts the hole in this
        // overlay's own coordinates: a target at y 400 under an overlay at y 80 gives top 320.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());

        if (customGuideView != null) {
            // addView fails on a view that already has a parent, so a guide view kept from an
            // earlier show is detached first.
            if (customGuideView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customGuideView.getParent()).removeView(customGuideView);
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (direction == Direction.BOTTOM) {
                // The guide view starts where the hole ends, so it sits just under the target.
                params.topMargin = (int) targetRect.bottom;
            }
            addView(customGuideView, params);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        // Before placeGuide runs, targetRect is empty and the whole screen is simply masked.
        if (!targetRect.isEmpty() && shape == MyShape.RECTANGULAR) {
            canvas.drawRect(targetRect, clearPaint);
        }
    }

    /**
     * Every setter writes straight into the one GuideView made in the constructor. build therefore
     * returns that same instance each time, and later setter calls still change it.
     */
    public static class Builder {

        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
