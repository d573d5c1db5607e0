/*
 * Holds a dialog's configuration and binds it to the dialog's view. DUParams collects the settings
 * and applyTo copies them into a controller. setChildView then stores the view and calls
 * bindViews, which sets up the buttons, title and content from those copied fields, so applyTo
 * must run first for texts and listeners to appear. Both buttons share one click listener that
 * reports back to the IDialog, which is held only weakly. Package getters expose the size, dim,
 * gravity, animation and cancel settings.
 */
package com.elmezo.common.dialog.dudialog;

import android.app.FragmentManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.elmezo.common.R;
import com.elmezo.common.dialog.dudialog.IDialog.OnClickListener;

import java.lang.ref.WeakReference;

public class DUDialogController {

    /**
     * These defaults matter only if applyTo never runs, because applyTo overwrites dimAmount,
     * gravity and both cancel flags without condition; for example, dim becomes the 0.4 from
     * DUParams.
     */
    private float dimAmount = 0.2f;
    private int width;
    private int height;
    private int layoutId;
    private boolean canceledOnTouchOutside;
    private boolean cancelable = true;
    private View dialogView;
    private Button positiveButton;
    private Button negativeButton;
    private int gravity = Gravity.CENTER;

    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    private boolean showNegative;
    private boolean showPositive;

    private String title;
    private String content;
    private Spanned contentSpanned;
    private String positiveText;
    private String negativeText;

    private int animStyle;

    /**
     * Weak, so the controller does not keep the dialog reachable; every use checks get() for null
     * first.
     */
    private WeakReference<IDialog> dialogRef;


    /**
     * The negative button reports an empty message and the positive button reports the plain
     * content string, not contentSpanned, so that string may be null when only spanned text was
     * set. A cleared dialog reference or a missing listener turns the click into a no-op.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String message;
            if ((v == negativeButton)) {
                if (dialogRef.get() == null) return;
                if (negativeListener == null) return;
                message = "";
                negativeListener.onClick(dialogRef.get(), message);

            } else if ((v == positiveButton)) {
                if (dialogRef.get() == null) return;
                if (positiveListener == null) return;
                message = content;
                positiveListener.onClick(dialogRef.get(), message);
            }
        }
    };

    DUDialogController(IDialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    /**
     * setChildView passes showNegative as b and showPositive as c. Without a dialog view nothing
     * is bound and the button and text views keep their layout state.
     */
    private void bindViews(OnClickListener positiveListener, OnClickListener negativeListener,
                           String title, String content, Spanned contentspanned, boolean b, String negativetext, boolean c, String positivetext){
        if (dialogView == null) return;

        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;

        positiveButton = dialogView.findViewById(R.id.btn_ok);
        negativeButton = dialogView.findViewById(R.id.btn_cancel);

        // With both buttons shown, an empty text falls back to the default label for that button.
        if ((c && b)) {
            if (positiveButton != null) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(Html.fromHtml(TextUtils.isEmpty(positivetext) ? "确定" : positivetext));
                positiveButton.setOnClickListener(clickListener);
            }
            if (negativeButton != null) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(Html.fromHtml(TextUtils.isEmpty(negativetext) ? "取消" : negativetext));
                negativeButton.setOnClickListener(clickListener);
            }
        } else if ((c)) {
            if (positiveButton != null) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setBackgroundResource(R.drawable.lib_ui_selector_btn_border_bg);
                positiveButton.setText(Html.fromHtml(TextUtils.isEmpty(positivetext) ? "确定" : positivetext));
                positiveButton.setOnClickListener(clickListener);
            }
        } else if ((b)) {
            if (negativeButton != null) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setBackgroundResource(R.drawable.lib_ui_selector_btn_border_bg);
                negativeButton.setText(Html.fromHtml(TextUtils.isEmpty(negativetext) ? "取消" : negativetext));
                negativeButton.setOnClickListener(clickListener);
            }
        }

        final TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        final TextView contentView = dialogView.findViewById(R.id.dialog_content);
        if (dialog_title != null) {
            // An empty title hides the view, so the placeholder text set next is not seen.
            dialog_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            dialog_title.setText(Html.fromHtml(TextUtils.isEmpty(title) ? "Title" : title));

            // For a title-only dialog the title gets a minimum height of 100dp, for example 100 *
            // 2.0 density + 0.5 = 200px, and is centered; the top padding is 10 raw pixels.
            if (TextUtils.isEmpty(content) && (dialogRef.get() != null && dialogRef.get().getContext() != null)) {
                dialog_title.setMinHeight(dp2px(dialogRef.get().getContext(), 100));
                dialog_title.setGravity(Gravity.CENTER);
                dialog_title.setPadding(0, 10, 0, 0);
            }
        }
        if (contentView != null) {
            // Spanned content takes precedence over the plain string and leaves the view's
            // visibility as the layout set it.
            if (contentspanned != null) {
                contentView.setText(contentspanned);
            } else {
                contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                contentView.setText(content);
            }
            // The listener stays registered, so these rules run before every draw using the
            // current line count; returning true lets that draw proceed. Padding values are raw
            // pixels and the text size is in sp.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Three or more lines are aligned to the start; one or two lines are centered
                    // horizontally and, with no title, also get 50px padding above and below.
                    if (contentView.getLineCount() >= 3) {
                        contentView.setGravity(Gravity.START);
                    } else {
                        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
                        if (TextUtils.isEmpty(title)) {
                            contentView.setPadding(0, 50, 0, 50);
                        }
                    }
                    if (TextUtils.isEmpty(title)) {//无title居中大字
                        contentView.setTextSize(18);
                        // The color is applied only while the dialog, its context and its
                        // resources are still reachable.
                        if (dialogRef.get() != null
                                && dialogRef.get().getContext() != null
                                && dialogRef.get().getContext().getResources() != null) {
                            contentView.setTextColor(dialogRef.get().getContext().getResources().getColor(R.color.diag_33));
                        }
                    }
                    return true;
                }
            });
        }
    }

    View getDialogView() {
        return dialogView;
    }

    int getWidth() {
        return width;
    }

    float getDimAmount() {
        return dimAmount;
    }

    int getLayoutId() {
        return layoutId;
    }

    boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    boolean isCancelable() {
        return cancelable;
    }

    void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 1.5 gives 10 * 1.5 + 0.5 = 15.5, which is
     * truncated to 15.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Binds using the fields copied by applyTo, so call it after applyTo. Each call looks up the
     * buttons again and adds another pre-draw listener.
     */
    public void setChildView(View contentView) {
        setDialogView(contentView);
        bindViews(positiveListener, negativeListener, title, content, contentSpanned, showNegative, negativeText, showPositive, positiveText);
    }
    public void setDialogView(View view) {
        dialogView = view;
    }

    int getAnimStyle() {
        return animStyle;
    }

    int getHeight() {
        return height;
    }
    /**
     * 配置实体类
     */
    public static class DUParams {
        Context context;
        FragmentManager fragmentManager;
        /**
         * Builder-side defaults: dim 0.4, centered, cancelable, not cancelled by an outside touch,
         * and the AnimUp animation. A width or height of 0 keeps the controller's own value.
         */
        float dimAmount = 0.4f;
        int width, height;
        public int gravity = Gravity.CENTER;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = false;
        int layoutId;
        View dialogView;
        int animStyle = R.style.AnimUp;//默认动画

        OnClickListener positiveListener;
        OnClickListener negativeListener;

        boolean showPositive;
        boolean showNegative;

        String title;
        String content;
        Spanned contentSpanned;
        String positiveText;
        String negativeText;

        /**
         * 配置好了所有参数，设置给Controller
         *
         * @param controller
         */
        void applyTo(DUDialogController controller) {
            controller.dimAmount = dimAmount;
            controller.gravity = gravity;
            controller.cancelable = cancelable;
            controller.canceledOnTouchOutside = canceledOnTouchOutside;

            controller.animStyle = animStyle;

            controller.title = title;
            controller.content = content;
            controller.contentSpanned = contentSpanned;
            controller.positiveText = positiveText;
            controller.negativeText = negativeText;
            controller.showNegative = showNegative;
            controller.showPositive = showPositive;
            controller.positiveListener = positiveListener;
            controller.negativeListener = negativeListener;

            // A positive layoutId is used and any dialogView is ignored. Otherwise a dialogView is
            // required, and with neither one the method throws after every field above has already
            // been copied.
            if (layoutId > 0) {
                controller.setLayoutId(layoutId);
            } else if (dialogView != null) {
                controller.dialogView = dialogView;
            } else {
                throw new IllegalArgumentException("Dialog View can't be null");
            }

            // Zero or negative sizes are skipped, which leaves the controller's value, 0 on a
            // fresh controller.
            if (width > 0) {
                controller.width = width;
            }
            if (height > 0) {
                controller.height = height;
            }
        }

    }
}
