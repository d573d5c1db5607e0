package com.elmezo.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One shared Toast, re-used for every message so a new one replaces the old at once.
 */
public class ToastUtils {

    private static ToastUtils instance;

    private final Toast toast;

    private ToastUtils(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static synchronized ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void showShortToast(String message) {
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
