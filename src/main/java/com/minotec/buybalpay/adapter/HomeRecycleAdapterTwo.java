/*
 * Shows menu entries whose icons come from remote URLs in a RecyclerView. onCreateViewHolder
 * inflates product_grid_item and wraps it in a holder. onBindViewHolder casts the generic holder
 * back, loads the icon with Glide and sets the menu name. Row clicks go to the listener with the
 * row view and the position.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.minotec.buybalpay.model.HomeMenuModel;
import com.minotec.buybalpay.weight.RecycleOnitemCilick;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class HomeRecycleAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HomeMenuModel> items;
    LayoutInflater inflater;
    RecycleOnitemCilick listener;
    Context context;

    public HomeRecycleAdapterTwo(Context c, List<HomeMenuModel> items, RecycleOnitemCilick listener) {
        super();
        this.context = c;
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
        // Glide shows default_menu_icon while loading and when the load fails, and skips its
        // display animation. It caches only the decoded resource on disk, not the original
        // download.
        Glide.with(context).load(items.get(position).getImgUrl())
                .placeholder(R.drawable.default_menu_icon)
                .error(R.drawable.default_menu_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(((HomeTwoViewHolder) holder).iconView);
        ((HomeTwoViewHolder) holder).titleView.setText(items.get(position).getMenuName());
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
        // The row is inflated with the parent for layout parameters but not attached, since
        // RecyclerView adds it itself.
        View viewHolder = inflater.inflate(R.layout.product_grid_item, parent, false);
        HomeTwoViewHolder holder = new HomeTwoViewHolder(viewHolder);
        return holder;
    }

    /**
     * Looks up the icon, title and below_line views once per created row.
     */
    class HomeTwoViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView, belowLine;

        public HomeTwoViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.bank_icon);
            titleView = (TextView) itemView.findViewById(R.id.bank_name_tv);
            belowLine = (TextView) itemView.findViewById(R.id.below_line);
        }
    }
}
