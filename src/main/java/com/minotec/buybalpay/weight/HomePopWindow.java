/*
 * Shows a centred notice popup of usage rules over the host activity. The host window is dimmed to
 * half alpha while the popup is up, and restored to full alpha on any dismissal. The user must
 * tick the checkbox before the confirm button closes the popup and calls the subclass's getIsread.
 * The constructor reads the window attributes and runs init, so popupWindow is built before show,
 * isShow or dissPop can be called.
 */
package com.minotec.buybalpay.weight;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;

public abstract class HomePopWindow {
    private PopupWindow popupWindow;
    private Activity activity;
    private View parentView;

    Window window;
    WindowManager.LayoutParams layoutParams;
    LayoutInflater layoutInflater;
    TextView contentText;
    Button confirmButton;
    CheckBox rulerCheck;

    public HomePopWindow(Activity activity, View parentView) {
        this.activity = activity;
        this.parentView = parentView;
        layoutInflater = LayoutInflater.from(activity);
        activity.getWindowManager();
        window = activity.getWindow();
        layoutParams = window.getAttributes();
        init();
    }

    /**
     * Dismissal fires the dismiss listener set in init, which restores the window alpha.
     */
    public void dissPop() {
        popupWindow.dismiss();
    }

    /**
     * Called after the popup has closed, once the user has confirmed with the checkbox ticked.
     */
    public abstract void getIsread();

    public void init() {
        View upview = layoutInflater.inflate(R.layout.popweindow_homedialog, null);
        // dimAmount and FLAG_DIM_BEHIND are set on the activity's own window, not on the popup.
        layoutParams.dimAmount = 1f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        confirmButton = upview.findViewById(R.id.industry_btn);
        rulerCheck = upview.findViewById(R.id.ruler_check);
        contentText = upview.findViewById(R.id.content_tv);

        // When no notice text has been set in Constant, the built-in text is shown instead.
        if (TextUtils.isEmpty(Constant.tipMessage)) {
            contentText.setText("收银插件按点位收费，每个激活码为一个点位，免费试用30天，30天未付费点位 系统自动关停。\n联系人：王经理   13000000000");
        } else {
            // Turns a literal backslash-n into a real line break, so the stored text "a\\nb" shows
            // as two lines.
            contentText.setText(Constant.tipMessage.replace("\\n", "\n"));
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rulerCheck.isChecked()) {
                    // The popup is dismissed before getIsread runs, so the callback sees it
                    // already closed.
                    dissPop();
                    getIsread();
                } else {
                    ToastUtils.getInstance(activity).showShortToast("请勾选我已阅读使用规则");
                }
            }
        });


        // The width is the first element of ViewUtil.getScreenWidthAndheigh minus CakeView.dip2px
        // of 80; the height wraps the content.
        popupWindow = new PopupWindow(upview, ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
            }
        });
        popupWindow.setWidth(ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity, 80));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With focus and outside touches off, taps outside do not close the popup, so it closes
        // through dissPop.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.camrapopwindow_anim_style);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void show() {
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // Set after showAtLocation so the host dims only once the popup is placed; parentView must
        // be attached to a window.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
    }
}
