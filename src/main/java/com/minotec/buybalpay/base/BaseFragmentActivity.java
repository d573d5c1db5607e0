/*
 * Base activity that fixes the startup order to window setup, then initData, initView and
 * initWidgetAciotns, and registers each instance with BaseApplaction's activity list until
 * onDestroy. It hides the soft keyboard on a touch-down while one of the EditTexts named by
 * hideSoftByEditViewIds has focus. Touches inside views named by filterViewByIds are passed
 * through untouched. It also offers immersive full-screen flags and a lazily created progress
 * dialog.
 */
package com.minotec.buybalpay.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.minotec.buybalpay.util.KeyBoardUtils;
import com.minotec.buybalpay.weight.ProgressDialog;

public abstract class BaseFragmentActivity extends FragmentActivity {

    protected BaseApplaction app;
    /**
     * Created on the first showProgessDialog call and kept for reuse.
     */
    public ProgressDialog progressDialog = null;

    /**
     * app is set here, before any init hook runs, so subclasses can use it in initData.
     */
    private void initWindow() {
        app = (BaseApplaction) getApplication();
        // 状态栏使用浅色模式（深色图标）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Focus is cleared only when the view's own id matches one of ids; a null view or an empty ids
     * array does nothing.
     */
    public void clearViewFocus(View view, int... ids) {
        if (view == null || ids == null || ids.length == 0) {
            return;
        }
        for (int id : ids) {
            if (view.getId() == id) {
                view.clearFocus();
                break;
            }
        }
        return;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //手指按下事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch-down inside any filtered view leaves the keyboard and focus alone.
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev);
            }
            // With no ids the keyboard logic is off. The method may be called up to three times
            // per touch-down, so overrides should return the same array cheaply.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View view = getCurrentFocus();
            // A touch-down on the focused listed EditText itself also hides the keyboard, unless
            // that view is filtered. The event is still dispatched afterwards, so the touched view
            // receives it.
            if (isFocusEditText(view, hideSoftByEditViewIds())) {
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(view, hideSoftByEditViewIds());
            }



        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 过滤点击事件的view
     *
     * @return
     */
    public View[] filterViewByIds() {
        // The default null exempts no views.
        return null;
    }

    public int[] hideSoftByEditViewIds() {
        // The default null switches off keyboard hiding, because dispatchTouchEvent returns early
        // when there are no ids.
        return null;
    }

    /**
     * 第一步初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化监听事件
     */
    protected abstract void initWidgetAciotns();

    //判断当前焦点位于那个输入框上

    public boolean isFocusEditText(View view, int... ids) {
        // A null or non-EditText view returns false.
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            for (int id : ids) {
                if (et.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是不是 点击的这些view
     *
     * @param views
     * @param ev
     * @return
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        //创建长度为2的数组
        int[] location = new int[2];
        for (View outView : views) {
            outView.getLocationOnScreen(location);
            // For a view at (100, 200) measuring 50×40, a touch counts only when 100 < x < 150 and
            // 200 < y < 240; the strict comparisons exclude the edge pixels.
            int left = location[0], top = location[1], right = left + outView.getWidth(), bootom = top + outView.getHeight();
            if (x > left && x < right && y > top && y < bootom) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initWindow has to come first because it sets app. The activity is registered with the
        // application only after all three hooks return.
        initWindow();
        // 初始化数据
        initData();
        //初始化view
        initView();
        //初始化widget
        initWidgetAciotns();
        app.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移出屏幕栈中的这个界面
        app.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    public void setHideVirtualKey(Window window) {
        // API 19 and above use IMMERSIVE_STICKY, so bars swiped into view hide again on their own.
        // Older versions fall back to LOW_PROFILE and hide the bars without the sticky behaviour.
        if (Build.VERSION.SDK_INT >= 19) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The dialog is built once, so the cancelable value from the first call is kept and later
     * arguments are ignored. The message is always the fixed login-waiting text.
     */
    public void showProgessDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.createDialog(this, cancelable);
            progressDialog.setMessage("登录中，请稍后");
        }
        progressDialog.show();
    }

    public void stopProgressDialog() {
        // Dismissing keeps the instance, so the next showProgessDialog shows the same dialog
        // again.
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
