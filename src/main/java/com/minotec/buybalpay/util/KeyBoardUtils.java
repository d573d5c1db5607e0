/*
 * Hides the soft keyboard for an Activity's window, and focuses an EditText before asking for the
 * keyboard. Both methods get InputMethodManager from the system and do nothing if it is
 * unavailable.
 */
package com.minotec.buybalpay.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class KeyBoardUtils {

    /**
     * 强制隐藏当前页面的软键盘
     */
    public static void hideInputForce(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies the window token, so the keyboard is
        // hidden for the whole window.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showInput(Context context, EditText editText) {
        // The view must be focusable before requestFocus, otherwise focus is refused and
        // showSoftInput has no focused target. editText must be non-null.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
