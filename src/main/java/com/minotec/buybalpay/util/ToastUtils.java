/*
 * Shows messages through one Toast shared by the whole process. The first getInstance call creates
 * the singleton and builds the Toast from the application context. Each show call rewrites that
 * Toast's text, duration and position before showing it, so a new message replaces the current one
 * instead of queuing behind it.
 */
package com.minotec.buybalpay.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Static, so it outlives the instance; the constructor builds it only once.
     */
    private static Toast toast;
    private static int defaultGravity;
    private static int defaultXOffset;
    private static int defaultYOffset;

    private static ToastUtils instance;

    private ToastUtils(Context context) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            // Saved so showLongToast can undo the centering that showShortToast applies to the
            // shared Toast.
            defaultGravity = toast.getGravity();
            defaultXOffset = toast.getXOffset();
            defaultYOffset = toast.getYOffset();
        }
    }

    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context.getApplicationContext());

        }
        return instance;
    }

    public void showLongToast(String string) {
        if (toast == null) {
            return;
        }
        toast.setText(string);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(defaultGravity, defaultXOffset, defaultYOffset);
        toast.show();
    }

    public void showShortToast(String string) {
        if (toast == null) {
            return;
        }
        toast.setText(string);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Short toasts always appear centered with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
