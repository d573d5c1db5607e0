/*
 * A RecyclerView that finishes construction with a vertical LinearLayoutManager unless one is
 * already set.
 */
package com.minotec.buybalpay.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 默认使用纵向 LinearLayoutManager 的 RecyclerView（布局中未指定 layoutManager 时）。
 */
public class BaseQuickRecyclerView extends RecyclerView {

    public BaseQuickRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseQuickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseQuickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor applies any layoutManager attribute from XML, so a manager set
        // there is kept and only a missing one is replaced.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
