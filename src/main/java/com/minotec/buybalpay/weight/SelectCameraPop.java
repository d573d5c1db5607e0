/*
 * Bottom popup offering camera, album or cancel, with the subclass receiving the choice through
 * getselectPostion. The constructor captures the activity window and its attributes and builds the
 * popup at once, so isShow and dissPop work right after construction. show checks camera access
 * first, then displays the popup and dims the activity to half alpha; the dismiss listener sets
 * alpha back to full, whichever way the popup closes.
 */
package com.minotec.buybalpay.weight;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

/**
 * popwindow
 */
public abstract class SelectCameraPop {
    Window window;
    WindowManager.LayoutParams windowParams;
    private Activity activity;
    private PopupWindow popupWindow;
    private View anchorView;
    private LayoutInflater inflater;
    private LinearLayout cameraOption;//选择相机按钮
    private LinearLayout albumOption;//选择照片
    private LinearLayout cancelOption;//取消

    public SelectCameraPop(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        inflater = LayoutInflater.from(activity);
        WindowManager windowManager = activity.getWindowManager();
        window = activity.getWindow();
        windowParams = window.getAttributes();
        // init depends on window, windowParams and inflater, so it has to run after they are
        // assigned.
        init();
    }

    public void dissPop() {
        popupWindow.dismiss();
    }

    /**
     * 初始化界面控件等
     */
    public void init() {
        View popupView = inflater.inflate(R.layout.pop_selectcamera, null);
        // The dim settings go into the same attributes object that show and the dismiss listener
        // later apply.
        windowParams.dimAmount = 1f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        cameraOption = (LinearLayout) popupView.findViewById(R.id.slectt_camara_ll);
        albumOption = (LinearLayout) popupView.findViewById(R.id.slectt_xiangce_ll);
        cancelOption = (LinearLayout) popupView.findViewById(R.id.slectt_cancel_ll);
        //设置拍照按钮的点击事件
        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subclass gets 0 before the popup closes; the album option sends 1 in the
                // same order.
                getselectPostion(0);
                //0表示拍照
                dissPop();
            }
        });
        //设置相册按钮的点击事件
        albumOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getselectPostion(1);//1表示相册
                dissPop();
            }
        });
        //设置取消点击事件
        cancelOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and never reaches getselectPostion.
                dissPop();
            }
        });
        // The width is the first element of the size array from ViewUtil, and the height wraps the
        // popup content.
        popupWindow = new PopupWindow(popupView, ViewUtil.getScreenWidthAndheigh(activity)[0], ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from an option or from dissPop, which undoes
                // the half alpha set in show.
                windowParams.alpha = 1f;
                window.setAttributes(windowParams);
            }
        });
        popupWindow.setWidth(ViewUtil.getScreenWidthAndheigh(activity)[0]);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        // With focus and outside touches both off, taps outside the popup do not close it; only
        // the three options or dissPop do.
        popupWindow.setOutsideTouchable(false);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.camrapopwindow_anim_style);
    }

    /**
     * 选择的相机或者相册的回掉
     *
     * @param select 选择相机是0，相册就是1
     */
    public abstract void getselectPostion(int select);

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * 显示pop
     */
    public void show() {
        //先判断是否启用拍照权限
        boolean haspower = StringUtil.booleanisCameraUseable();
        //如果有权限就弹出选择框，没权限就吐司提示
        if (!haspower) {
            // When the camera check fails, a toast is shown and the popup and dimming are skipped.
            Toast.makeText(activity, "请到设置中心允许使用调用照相机相关权限", Toast.LENGTH_LONG).show();
            return;
        }
        //显示在底部
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Half alpha stays in effect until the popup is dismissed.
        windowParams.alpha = 0.5f;
        window.setAttributes(windowParams);
    }
}
