/*
 * Abstract fragment counterpart of the activity base. onCreateView captures the context, runs
 * initData and inflates the ViewBinding. onActivityCreated then fetches the view model and sets up
 * widgets. The dialog and progress helpers build on the context captured in onCreateView.
 * resetLogin sends the user to LoginActivity in a cleared task.
 */
package com.minotec.buybalpay.base.newframe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.base.BaseApplaction;
import com.elmezo.common.base.WlkBaseFragments;
import com.elmezo.common.base.baseview.BaseViewModel;
import com.elmezo.common.dialog.MProssDialog;
import com.elmezo.common.dialog.dudialog.DUDialog;
import com.elmezo.common.dialog.dudialog.IDialog;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class NewBaseFragment<T extends BaseViewModel, VB extends ViewBinding> extends WlkBaseFragments<T> {

    // Taken from getContext() in onCreateView and null before that. Every dialog and the progress
    // dialog are built with it.
    protected Context mcontext;
    public VB bindinglayout;
    private MProssDialog progressDialog;

    // Gets the inflater and container from onCreateView, and the root of the returned binding
    // becomes the fragment's view.
    protected abstract VB getViewBindind(@NonNull LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onCreateView in the fragment lifecycle, so bindinglayout
        // is already set when initWidgetAciotns runs.
        getmyViewModel();
        initWidgetAciotns(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mcontext = getContext();
        // initData runs before the binding is inflated, just as in the activity base.
        initData();
        bindinglayout = getViewBindind(inflater, container);
        return bindinglayout.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered with the watcher only after super.onDestroy has run.
        BaseApplaction.instance.getRefWatcher().watch(this);
    }

    @Override
    public void resetLogin(String err) {
        // super.resetLogin runs first. Navigation happens only when the dialog button is pressed.
        super.resetLogin(err);
        showDUDialog("", err, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog, String v) {
                dialog.dismiss();
                // Opens the login screen from the fragment's context in a cleared task and
                // finishes the host activity.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // getActivity() is null once the fragment is detached. In that case the login
                // screen still starts, but no host is finished.
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });
    }

    protected void showDUDialog(String title, String content, String btnText, IDialog.OnClickListener mbtn) {
        new DUDialog.Builder(mcontext)
                .setTitle(title)
                .setContent(content)
                .setPositiveButton(btnText, mbtn)
                .show();
    }

    // The left labels become the negative button and the right labels the positive one. The
    // listeners are passed right then left.
    protected void showDUDialog(String title, String content, String leftbt, String rightbt, IDialog.OnClickListener rightbtn, IDialog.OnClickListener leftb) {
        new DUDialog.Builder(mcontext)
                .setTitle(title)
                .setContent(content)
                .setPositiveButton(rightbt, rightbtn)
                .setNegativeButton(leftbt, leftb)
                .show();
    }


    // HTML variant: the Spanned content goes through setHtmlContent.
    protected void showHtmlDUDialog(String title, Spanned content, String leftbt, String rightbt, IDialog.OnClickListener rightbtn, IDialog.OnClickListener leftb) {
        new DUDialog.Builder(mcontext)
                .setTitle(title)
                .setHtmlContent(content)
                .setPositiveButton(rightbt, rightbtn)
                .setNegativeButton(leftbt, leftb)
                .show();
    }

    //加载框
    protected void showProgress(String msg, boolean cancelable) {
        try {
            // Created lazily with mcontext and reused for the life of the fragment. Each call only
            // changes the cancel flag and the text.
            if (progressDialog == null) {
                progressDialog = new MProssDialog(mcontext);
            }
            progressDialog.setIsoutsideCancel(cancelable);
            progressDialog.setContent(msg);
            progressDialog.show();
        } catch (Exception e) {
            // Exceptions are printed and swallowed.
            e.printStackTrace();
        }
    }

    //stop加载框
    protected void stopProgress() {
        try {
            // Does nothing if showProgress was never called.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
