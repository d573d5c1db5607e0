/*
 * Shows modal confirmation dialogs from a single shared holder whose state is all static except
 * the click callback. Callers first call getDialog to store a weak context and the callback flag,
 * may register a CallBack with setOnClick, then call one of the show methods. Each show dismisses
 * the previous dialog, inflates R.layout.my_dialog, wires the buttons and shows a dialog that back
 * press and outside touches cannot cancel. Button clicks read the flag and callback when they
 * happen and close the dialog through dissmess.
 */
package com.minotec.buybalpay.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

import java.lang.ref.WeakReference;

public class MyDialog {
    /**
     * Created once by getDialog and returned to every caller, so a callback set through setOnClick
     * stays in place for later dialogs until it is replaced.
     */
    private static MyDialog instance;
    private static Dialog dialog;
    private static View dialogView;
    /**
     * Read when a button is clicked, not when the dialog is built, so a later getDialog call
     * changes how the buttons of an already open dialog behave.
     */
    private static boolean callbackEnabled;
    /**
     * Held weakly, so this reference alone does not keep the context from being collected.
     */
    private static WeakReference<Context> contextRef;


    /**
     * Dismisses the dialog only if it is showing but clears the static reference in both branches;
     * with no dialog it does nothing, so repeated calls have no effect.
     */
    public static void dissmess() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            } else {
                dialog = null;
            }
        }
    }

    private CallBack callBack;

    /**
     * Must run before show because it sets the context the dialog is built from; every call
     * replaces the stored context and flag, while the instance is created only once.
     */
    public static MyDialog getDialog(Context context, boolean callbackEnabled) {
        //如果callbackEnabled为false的话表示 按钮不会触发回调
        MyDialog.callbackEnabled = callbackEnabled;
        contextRef = new WeakReference<>(context);
        if (instance == null) {
            instance = new MyDialog();
        }
        return instance;
    }

    public void setOnClick(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 点击回调方法
     */
    public interface CallBack {
        void onClick(int pos);
    }

    /**
     * 显示单确认的对话框
     *
     * @param errorInfo 错误信息
     * @param buttonmsg 按钮上显示的信息
     **/
    public void show(String errorInfo, String buttonmsg) {
        // Closes any dialog left from an earlier show, so the static field only ever holds the
        // newest one.
        dissmess();
        if (contextRef != null) {

            LayoutInflater inflater = LayoutInflater.from(contextRef.get());
            dialogView = inflater.inflate(R.layout.my_dialog, null);
            TextView content_tv = dialogView.findViewById(R.id.dialog_content);
            // A null or empty message falls back to the fixed default text.
            content_tv.setText(StringUtil.isEmpty(errorInfo) ? "系统内部错误" : errorInfo);
            TextView confirmBt = dialogView.findViewById(R.id.confirm_bt);
            confirmBt.setText(buttonmsg);
            // With callbacks enabled, the callback gets 0 and runs before the dialog is dismissed.
            // If no callBack is set, the click only dismisses.
            confirmBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackEnabled) {
                        if (callBack != null) callBack.onClick(0);
                    }
                    dissmess();
                }
            });
            dialog = new AlertDialog.Builder(contextRef.get(), 3).setView(dialogView).create();
            // With both cancel paths turned off, the button listener is the only way this dialog
            // closes.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        if (contextRef != null) {
            dialog.show();
        }

    }

    /**
     * 显示双按钮的对话框   一个确定 一个取消
     *
     * @param errorInfo   错误信息
     * @param confirmname 确定按钮上显示的信息
     * @param cancelname  取消按钮上显示的信息
     * @param position    回调时传回的值
     **/
    public void show(String errorInfo, String confirmname, String cancelname, final int position) {
        dissmess();
        if (contextRef != null) {
            LayoutInflater inflater = LayoutInflater.from(contextRef.get());
            dialogView = inflater.inflate(R.layout.my_dialog, null);
            TextView content_tv = dialogView.findViewById(R.id.dialog_content);
            content_tv.setText(StringUtil.isEmpty(errorInfo) ? "系统内部错误" : errorInfo);
            TextView confirmBt = dialogView.findViewById(R.id.confirm_bt);
            TextView cancelBt = dialogView.findViewById(R.id.cancel_bt);
            cancelBt.setText(cancelname);
            cancelBt.setVisibility(View.VISIBLE);
            confirmBt.setText(confirmname);
            // The confirm button only dismisses and never reaches the callback; the cancel button
            // is the one that reports position.
            confirmBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmess();
                }
            });
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the dialog is dismissed before the callback runs, the reverse of the
                    // single-button dialog, so a callback that opens another dialog through this
                    // class leaves that new dialog showing.
                    if (callbackEnabled) {
                        if (callBack != null) {
                            dissmess();
                            callBack.onClick(position);
                        }
                    } else {
                        dissmess();
                    }

                }
            });
            dialog = new AlertDialog.Builder(contextRef.get(), 3).setView(dialogView).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        if (contextRef != null)
            dialog.show();
    }

}
