/*
 * Abstract activity base that pairs a view model type with a ViewBinding layout and builds the
 * screen in a fixed order in onCreate. It also turns request callbacks into a shared progress
 * dialog and DUDialog prompts. startRquestOpration shows a cancelable progress dialog, and
 * endRquestOpration hides it. requestFail shows a one-button message. resetLogin shows a message
 * whose button clears the task and opens LoginActivity. onDestroy hands the activity to the
 * application's reference watcher.
 */
package com.minotec.buybalpay.base.newframe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.base.BaseApplaction;
import com.elmezo.common.base.WLKBaseActivity;
import com.elmezo.common.base.baseview.BaseViewModel;
import com.elmezo.common.dialog.MProssDialog;
import com.elmezo.common.dialog.dudialog.DUDialog;
import com.elmezo.common.dialog.dudialog.IDialog;
import com.elmezo.common.util.ToastUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class NewBaseActivity<T extends BaseViewModel, VB extends ViewBinding> extends WLKBaseActivity<T> {
    //viewbinding 绑定的布局
    public VB bindinglayout;
    private MProssDialog progressDialog;

    // Called exactly once, in onCreate, after initData. Its root becomes the content view, so
    // returning null fails at getRoot().
    protected abstract VB getViewBindind();

    @Override
    public void endRquestOpration() {
        stopProgress();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the binding is created. initWidgetAciotns runs last, after
        // setContentView and getmyViewModel, so it can reach the views through bindinglayout.
        initData();
        bindinglayout = getViewBindind();
        setContentView(bindinglayout.getRoot());
        // The light status bar flag exists only from API 23 (M), so older versions skip this step.
        // The call sets exactly this one flag on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getmyViewModel();
        initWidgetAciotns(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the activity is registered with the watcher only once it
        // is destroyed.
        BaseApplaction.instance.getRefWatcher().watch(this);
    }

    @Override
    public void requestFail(String err) {
        // Empty title, err as the content, and one "确定" button that only dismisses the dialog.
        showDUDialog("", err, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog, String v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void resetLogin(String err) {
        // super.resetLogin runs first, then the dialog appears. The user leaves this screen only
        // by pressing the button.
        super.resetLogin(err);
        showDUDialog("", err, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog, String v) {
                dialog.dismiss();
                Intent intent = new Intent(NewBaseActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a fresh task and
                // removes the existing activities, so Back cannot return here. finish() then ends
                // this instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    protected void showDUDialog(String title, String content, String btnText, IDialog.OnClickListener mbtn) {
        new DUDialog.Builder(this)
                .setTitle(title)
                .setContent(content)
                .setPositiveButton(btnText, mbtn)
                .show();
    }

    // The left labels go to the negative button and the right labels to the positive button. Note
    // that the listener order, right then left, is the reverse of the label order.
    protected void showDUDialog(String title, String content, String leftbt, String rightbt, IDialog.OnClickListener rightbtn, IDialog.OnClickListener leftb) {
        new DUDialog.Builder(this)
                .setTitle(title)
                .setContent(content)
                .setPositiveButton(rightbt, rightbtn)
                .setNegativeButton(leftbt, leftb)
                .show();
    }


    // Same as the two-button dialog, but the content is a Spanned passed through setHtmlContent.
    protected void showHtmlDUDialog(String title, Spanned content, String leftbt, String rightbt, IDialog.OnClickListener rightbtn, IDialog.OnClickListener leftb) {
        new DUDialog.Builder(this)
                .setTitle(title)
                .setHtmlContent(content)
                .setPositiveButton(rightbt, rightbtn)
                .setNegativeButton(leftbt, leftb)
                .show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.getInstance(this).showShortToast(msg);
    }

    @Override
    public void startRquestOpration(String msg) {
        // A request start always shows a dialog that can be cancelled from outside.
        showProgress(msg, true);
    }

    //加载框
    protected void showProgress(String msg, boolean cancelable) {
        try {
            // One MProssDialog per activity is created lazily and then reused. Later calls only
            // update the cancel flag and the text before showing it again.
            if (progressDialog == null) {
                progressDialog = new MProssDialog(this);
            }
            progressDialog.setIsoutsideCancel(cancelable);
            progressDialog.setContent(msg);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //stop加载框
    protected void stopProgress() {
        try {
            // Calling this before any showProgress does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
