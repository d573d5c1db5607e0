/*
 * Shows menu entries with local drawable icons in a RecyclerView. onCreateViewHolder inflates
 * product_grid_item and wraps it in a holder. onBindViewHolder casts the generic holder back, sets
 * the icon from the entry's drawable resource id and the name, and sends row clicks to the
 * listener with the row view and the position.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.model.MenuModel;
import com.minotec.buybalpay.weight.RecycleOnitemCilick;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MenuModel> items;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;
    RecycleOnitemCilick listener;

    public HomeRecycleAdapter(Context c, List<MenuModel> items, RecycleOnitemCilick listener) {
        super();
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns HomeViewHolder.
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        viewHolder.iconView.setImageResource(items.get(position).getMenuDrableId());
        viewHolder.nameView.setText(items.get(position).getMenuName());
        // Each bind replaces the row's click listener with one that carries this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.OnItemRecycleListener(holder.itemView, position);

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int positon) {
        View viewHolder = inflater.inflate(R.layout.product_grid_item, parent, false);
        HomeViewHolder holder = new HomeViewHolder(viewHolder);
        return holder;
    }

    /**
     * Looks up the three child views once per created row.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView, belowLine;

        public HomeViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.bank_icon);
            nameView = (TextView) itemView.findViewById(R.id.bank_name_tv);
            belowLine = (TextView) itemView.findViewById(R.id.below_line);
        }
    }
}
