/*
 * Fills a grid of menu tiles, each showing a label, an icon drawable and a tile background colour
 * taken from its MenuModel. Child views are cached per row in a holder stored as the view's tag.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.model.MenuModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class MoreGridAdapter extends BaseAdapter {
	MenuViewHolder holder;
	private List<MenuModel> menus;
	private Context context;

	public MoreGridAdapter(Context context, List<MenuModel> menus) {
		this.context = context;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new MenuViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.more_grid_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.menu_img);
			holder.label = (TextView) convertView
					.findViewById(R.id.menu_name_tv);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.item_ll);
			convertView.setTag(holder);
		} else {
			holder = (MenuViewHolder) convertView.getTag();
		}
		holder.label.setText(menus.get(position).getMenuName());
		// The icon is set as the view's background rather than its image source, so it is
		// stretched to the ImageView's bounds.
		holder.icon.setBackgroundResource(menus.get(position).getMenuDrableId());
		// getColorId must return a colour string such as "#3fc4ff"; Color.parseColor throws
		// IllegalArgumentException for a value it cannot parse.
		holder.container.setBackgroundColor(Color.parseColor(menus.get(position).getColorId()));
		return convertView;
	}

	class MenuViewHolder {
		ImageView icon;
		TextView label;
		LinearLayout container;
	}

}
