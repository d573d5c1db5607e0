/*
 * Wires listeners to views through RxBinding streams instead of setting them directly. Each setter
 * subscribes on the main thread and forwards every emitted event to the plain Android listener
 * passed in; a null view is logged and the setter returns. Click events are throttled, while
 * long-click, scroll and text events pass through unchanged. setVisible switches between VISIBLE
 * and GONE through RxView.visibility, after skipping calls that would change nothing.
 */
package com.minotec.buybalpay.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ViewUtils {

    /**
     * 0表示可见，8表示隐藏，4也表示隐藏，只是它还会继续占用屏幕空间
     */
    public static <T extends View> boolean isVisible(T view) {
        // Only VISIBLE counts; INVISIBLE, GONE and a null view all give false.
        if (view == null) return false;
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 点击事件，300毫秒内只响应第一次点击
     */
    @SuppressLint("CheckResult")
    public static <T extends View> void setOnClickListener(T view, final View.OnClickListener listener) {
        if (view == null) {
            LogUtils.e("setOnClickListener the view is null");
            return;
        }
        // throttleFirst lets the first click through and drops every further click until 300 ms
        // have passed, so a double tap fires only once.
        RxView.clicks(view).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        // The stream is subscribed even when listener is null, and clicks are then
                        // consumed with no action.
                        if (listener != null)
                            listener.onClick(view);
                    }
                });
    }

    public static <T extends View> void setOnLongClickListener(T view, final View.OnLongClickListener listener) {
        if (view == null) {
            LogUtils.e("setOnLongClickListener the view is null");
            return;
        }
        // Long clicks are forwarded without throttling; the value onLongClick returns is not used
        // here.
        RxView.longClicks(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        if (listener != null)
                            listener.onLongClick(view);
                    }
                });
    }

    /**
     * View.OnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static <T extends View> void setOnScrollListener(T view, final View.OnScrollChangeListener listener) {
        if (view == null) {
            LogUtils.e("setOnScrollListener the view is null");
            return;
        }
        RxView.scrollChangeEvents(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ViewScrollChangeEvent>() {
                    @Override
                    public void accept(ViewScrollChangeEvent event) {
                        if (listener != null)
                            listener.onScrollChange(view,
                                    event.getScrollX(),
                                    event.getScrollY(),
                                    event.getOldScrollX(),
                                    event.getOldScrollY());
                    }
                });
    }

    public static <T extends TextView> void setOnTextChanged(T view, final OnTextChangedListener listener) {
        if (view == null) {
            LogUtils.e("setOnTextChanged the view is null");
            return;
        }
        // afterTextChangeEvents is an initial-value stream, so onChanged also runs once as soon as
        // this subscribes, then after each edit.
        RxTextView.afterTextChangeEvents(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent event) {
                        // The listener receives no text or event and must read the view itself.
                        if (listener != null)
                            listener.onChanged();
                    }
                });
    }

    /**
     * 设置view的显示隐藏状态
     *
     * @param visible 为ture就显示，否则就隐藏
     */
    public static <T extends View> void setVisible(T view, boolean visible) {
        if (view == null) {
            LogUtils.e("setVisible the view is null");
            return;
        }
        // Returns when the view already matches the request; since any state other than VISIBLE
        // counts as hidden, hiding an INVISIBLE view also returns here and the view stays
        // INVISIBLE.
        if (visible == (view.getVisibility() == View.VISIBLE)) return;
        if (!visible && view.getVisibility() == View.GONE) return;
        try {
            // RxView.visibility's consumer sets VISIBLE for true and GONE for false; its accept is
            // declared to throw Exception, hence the catch.
            RxView.visibility(view).accept(visible);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Callback for setOnTextChanged, fired after the text changes.
     */
    public interface OnTextChangedListener {
        void onChanged();
    }
}
