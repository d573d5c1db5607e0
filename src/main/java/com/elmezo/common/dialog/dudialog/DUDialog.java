/*
 * Shows a configurable dialog as a DialogFragment. Builder collects settings in DUParams, and
 * show() copies them into the dialog's DUDialogController with applyTo, then adds the fragment in
 * a transaction. onCreateView inflates the layout or reuses the given view and hands it to the
 * controller. onStart then applies outside-touch cancel, size, gravity, dim and animation to the
 * window. The controller exists only in memory, so settings must be applied before the fragment is
 * added.
 */
package com.elmezo.common.dialog.dudialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elmezo.common.R;

/**
 * The dialog that DUDialogController binds: a DialogFragment whose view is either the caller's
 * view (Builder.setDialogView) or the default layout with dialog_title, dialog_content, btn_ok and
 * btn_cancel. Build it with {@link Builder}; the builder's context must be (or wrap) an Activity.
 */
public class DUDialog extends DialogFragment implements IDialog {

    /**
     * Tag that show() uses when it adds the fragment.
     */
    private static final String TAG = "DUDialog";

    private DUDialogController controller;

    public DUDialog() {
        // A recreated fragment also gets a new, empty controller here; onCreate checks for exactly
        // that case.
        controller = new DUDialogController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window title so only the dialog's own view shows; theme 0 lets the style
        // pick its default theme.
        setStyle(STYLE_NO_TITLE, 0);
        // The controller lives only in memory; after a process restart there is nothing to show.
        if (savedInstanceState != null && controller.getDialogView() == null && controller.getLayoutId() <= 0) {
            // Uses the state-loss variant because a plain dismiss commit can throw once the host's
            // state is saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A layout id takes priority over a view. show() sets the default layout only when no view
        // is given, so setDialogView callers reach the else branch.
        if (controller.getLayoutId() > 0) {
            view = inflater.inflate(controller.getLayoutId(), container, false);
        } else {
            view = controller.getDialogView();
            // A view shown before may still have a parent, and Android refuses to attach a view
            // that has one, so it is detached first.
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        if (view != null) {
            // The controller looks up the default ids in this view to bind title, content and
            // buttons.
            controller.setChildView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns early when no Dialog exists, for example when the fragment is not shown as a
        // dialog.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(controller.isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent background lets the content view's own shape show instead of the default
        // window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // dimAmount only takes effect with FLAG_DIM_BEHIND, which is added after setAttributes.
        params.dimAmount = controller.getDimAmount();
        // For the width below, a controller width of 0 on a 1080-pixel-wide display gives 864
        // pixels.
        params.gravity = controller.getGravity();
        // Without an explicit width the dialog takes 80% of the screen width.
        params.width = controller.getWidth() > 0 ? controller.getWidth()
                : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = controller.getHeight() > 0 ? controller.getHeight()
                : WindowManager.LayoutParams.WRAP_CONTENT;
        // A style id of 0 or less keeps the window's existing animations.
        if (controller.getAnimStyle() > 0) {
            params.windowAnimations = controller.getAnimStyle();
        }
        // The params changes take effect only when they are written back here.
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Closes the dialog; also safe after the host's state was saved.
     */
    @Override
    public void dismiss() {
        // Without a FragmentManager the fragment is not attached, so there is nothing to remove.
        if (getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Collects settings in a DUParams; nothing is created until show().
     */
    public static class Builder {

        private final DUDialogController.DUParams params;

        public Builder(Context context) {
            params = new DUDialogController.DUParams();
            params.context = context;
            // Unwraps ContextWrapper layers to reach the Activity, because the dialog is added to
            // its FragmentManager.
            Activity activity = findActivity(context);
            if (activity == null) {
                // Application and service contexts are rejected here, at construction, rather than
                // later in show().
                throw new IllegalArgumentException("DUDialog needs an Activity context");
            }
            params.fragmentManager = activity.getFragmentManager();
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setContent(String content) {
            params.content = content;
            return this;
        }

        public Builder setHtmlContent(Spanned content) {
            params.contentSpanned = content;
            return this;
        }

        /**
         * Each call replaces the earlier text and listener, so the last call wins; the negative
         * button works the same way.
         */
        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            params.showPositive = true;
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            params.showNegative = true;
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * Replaces the default layout with this view; no title, content or buttons are bound
         * unless the view carries the default ids.
         */
        public Builder setDialogView(View view) {
            params.dialogView = view;
            return this;
        }

        /**
         * This flag reaches the fragment in show(), while the outside-touch flag is applied in
         * onStart.
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            params.canceledOnTouchOutside = cancelableOutSide;
            return this;
        }

        /**
         * Creates the dialog and shows it at once.
         */
        public DUDialog show() {
            // Uses the default layout only when the caller gave neither a view nor a layout id.
            if (params.dialogView == null && params.layoutId <= 0) {
                params.layoutId = R.layout.dudialog_default;
            }
            DUDialog dialog = new DUDialog();
            // Settings must reach the controller before the add, since onCreate, onCreateView and
            // onStart read them.
            params.applyTo(dialog.controller);
            // The fragment's own cancelable flag controls its dialog, so it is copied from the
            // controller.
            dialog.setCancelable(dialog.controller.isCancelable());
            // commitAllowingStateLoss lets show() run after the host's state is saved, but the add
            // is lost if the host is then recreated.
            params.fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
            try {
                // Runs the add at once so the dialog is created before show() returns.
                params.fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                // Already inside a transaction: the dialog appears when that one completes.
            }
            return dialog;
        }

        private static Activity findActivity(Context context) {
            // Stops at the first context that is not a wrapper and returns null, as with an
            // application context.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
