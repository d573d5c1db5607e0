/*
 * Minimal dialog contract, a context and dismiss, plus callbacks for building the child view, for
 * button clicks that carry a message string, and for dismissal.
 */
package com.elmezo.common.dialog.dudialog;

import android.content.Context;
import android.view.View;

public interface IDialog {

    public abstract Context getContext();

    public abstract void dismiss();


    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    interface OnClickListener {
        void onClick(IDialog dialog, String message);
    }

    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }
}
