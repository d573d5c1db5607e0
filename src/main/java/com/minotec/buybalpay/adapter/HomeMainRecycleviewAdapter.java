/*
 * Shows main menu entries in a RecyclerView. onCreateViewHolder inflates a row and caches its icon
 * and title views. onBindViewHolder loads the entry's image URL with Glide and sets its name. A
 * row click goes to the shared listener with the tag "main", so one listener can serve this list
 * and others.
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

public class HomeMainRecycleviewAdapter extends RecyclerView.Adapter<HomeMainRecycleviewAdapter.MainViewHolder> {

	List<NewHomeMenu> items;
	Context context;
	HomeRecycleOnitemlistener listener;

	public HomeMainRecycleviewAdapter(Context context, List<NewHomeMenu> items, HomeRecycleOnitemlistener listener) {
		super();
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(final MainViewHolder holder, final int position) {
		// DiskCacheStrategy.ALL caches both the original download and the transformed image; the
		// request follows the lifecycle of the given context.
		Glide.with(context).load(items.get(position).getImgUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
		holder.titleView.setText(items.get(position).getMenuName());
		// Each bind replaces the row's click listener with one that carries this bind's position.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.OnItemRecycleListener(holder.itemView, position, "main");
			}
		});
	}

	@Override
	public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated with the parent for layout parameters but not attached, since
		// RecyclerView adds it itself.
		View view = LayoutInflater.from(context).inflate(R.layout.rcycle_home_main_item, parent, false);
		MainViewHolder holder = new MainViewHolder(view);
		return holder;
	}

	/**
	 * Caches the icon and title views of one row when it is created.
	 */
	class MainViewHolder extends RecyclerView.ViewHolder {
		ImageView iconView;
		TextView titleView;

		public MainViewHolder(View view) {
			super(view);
			iconView = (ImageView) view.findViewById(R.id.fun_icon);
			titleView = (TextView) view.findViewById(R.id.icon_title_tv);
		}
	}

}
