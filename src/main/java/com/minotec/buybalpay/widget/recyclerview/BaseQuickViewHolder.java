/*
 * Row holder that looks up child views by id once and serves later lookups from a SparseArray.
 */
package com.minotec.buybalpay.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseQuickAdapter 的 ViewHolder，缓存按 id 查到的子控件。
 */
public class BaseQuickViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseQuickViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        // An id with no matching view stores null, which reads back as a miss, so that lookup
        // repeats on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked. Asking for a type the view is not fails with ClassCastException
        // where the result is assigned.
        return (V) view;
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView textView = getView(id);
        // Ids absent from the row are ignored instead of failing.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
