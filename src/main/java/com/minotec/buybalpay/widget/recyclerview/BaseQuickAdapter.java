/*
 * A RecyclerView adapter over one private list. Subclasses supply a layout per view type and fill
 * each row in covert. update and remove change the list and send the matching notify call.
 * onBindViewHolder also attaches a click listener that reports the item at the holder's current
 * position.
 */
package com.minotec.buybalpay.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简化的 RecyclerView 适配器：子类给出条目布局（layoutId）并在 covert 中绑定数据。
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseQuickViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T t, int position);
    }

    /**
     * The adapter keeps its own list, and update copies the caller's elements into it, so later
     * changes to the caller's list are not seen.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    /**
     * 绑定一条数据
     */
    public abstract void covert(BaseQuickViewHolder holder, T item, int position);

    /**
     * 条目布局 id
     */
    public abstract int layoutId(int viewType);

    /**
     * 用新数据替换全部数据；null 视为空列表
     */
    public void update(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A full refresh is sent because any number of rows may have changed.
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置的数据，位置越界时忽略
     */
    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        // Only the removed row is announced, so RecyclerView can animate it and shift the rows
        // after it.
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseQuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        return new BaseQuickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseQuickViewHolder holder, int position) {
        covert(holder, data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, since a
                // later remove shifts rows without rebinding them. NO_POSITION during a change
                // skips the click.
                int current = holder.getAdapterPosition();
                if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, data.get(current), current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
