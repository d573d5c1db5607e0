/*
 * Shows industry menu entries in a RecyclerView. onCreateViewHolder inflates a row and caches its
 * icon and title views. onBindViewHolder loads the entry's image URL with Glide and sets its name.
 * A click on the row goes to the shared listener with the tag "industry", so one listener can tell
 * this list apart from others.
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
import com.minotec.buybalpay.model.NewHomeMenu;
import com.minotec.buybalpay.weight.HomeRecycleOnitemlistener;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class HomeIndustryRecyclAdapter extends RecyclerView.Adapter<HomeIndustryRecyclAdapter.IndustryViewHolder> {

	List<NewHomeMenu> items;
	Context context;
	HomeRecycleOnitemlistener listener;

	public HomeIndustryRecyclAdapter(Context context, List<NewHomeMenu> items, HomeRecycleOnitemlistener listener) {
		super();
		this.context = context;
		this.listener = listener;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final IndustryViewHolder holder, final int position) {
		// DiskCacheStrategy.ALL keeps both the downloaded original and the transformed image on
		// disk, and Glide.with(context) ties the request to that context's lifecycle.
		Glide.with(context).load(items.get(position).getImgUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
		holder.titleView.setText(items.get(position).getMenuName());
		// Each bind sets a new click listener, replacing any listener from an earlier bind of this
		// recycled holder.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.OnItemRecycleListener(holder.itemView, position, "industry");

			}
		});
	}

	@Override
	public IndustryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated against the parent but not attached, because RecyclerView attaches
		// it itself.
		View view = LayoutInflater.from(context).inflate(R.layout.recycle_home_indus_item, parent, false);
		IndustryViewHolder holder = new IndustryViewHolder(view);
		return holder;
	}

	/**
	 * Looks up the icon and title once per created row so that binding only sets content.
	 */
	class IndustryViewHolder extends RecyclerView.ViewHolder {
		ImageView iconView;
		TextView titleView;

		public IndustryViewHolder(View view) {
			super(view);
			iconView = (ImageView) view.findViewById(R.id.fu_fun_icon);
			titleView = (TextView) view.findViewById(R.id.fu_icon_title_tv);
		}
	}

}
