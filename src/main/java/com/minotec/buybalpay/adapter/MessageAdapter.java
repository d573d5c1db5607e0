/*
 * Binds message-centre entries to rows that show a title, a time, a pinned marker and an optional
 * checkbox for multi-select. Checkbox visibility comes from the static isvisable flag, and checked
 * state comes from the static isSelected map keyed by position. Both are shared by every instance,
 * so callers change the flag or the map and then refresh the adapter. setSelectItem marks one row,
 * whose background turns transparent instead of white.
 */
package com.minotec.buybalpay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.model.MessageCenter;
import com.minotec.buybalpay.xiaoer.R;

import java.util.HashMap;
import java.util.List;

/**
 * 消息适配器
 * 
 */
@SuppressLint("UseSparseArrays")
public class MessageAdapter extends BaseAdapter {

	private List<MessageCenter> messages;
	private Context context;
	// 多选框的初试状态
	public static boolean isvisable = false;
	// 记录每个选项的选择状态
	private static HashMap<Integer, Boolean> isSelected;
	// 被选中的position
	private int selectedPosition = -1;

	public MessageAdapter(List<MessageCenter> messages, Context context,
			boolean visable) {
		this.messages = messages;
		this.context = context;
		// Each constructor call replaces the shared map, so its positions belong to this adapter's
		// message list; the visable argument is not used.
		isSelected = new HashMap<Integer, Boolean>();
		initSelection();
	}

	private void initSelection() {
		// Adds one false entry per message present at construction, so every one of those
		// positions has a stored value for getView to read.
		for (int i = 0; i < messages.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * 设置checkbox的状态
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		MessageAdapter.isSelected = isSelected;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	ViewHolder holder;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.message_center_item, null);
			holder.detail_tv = (TextView) convertView
					.findViewById(R.id.detail_tv);
			holder.msg_time_tv = (TextView) convertView
					.findViewById(R.id.msg_time_tv);
			holder.check_ck = (CheckBox) convertView
					.findViewById(R.id.check_ck);
			holder.topmsg_iv = (ImageView) convertView
					.findViewById(R.id.topmsg_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The selected row gets a fully transparent background so the list's own background shows
		// through. Every other row is set to white, which also resets recycled rows.
		convertView
				.setBackgroundColor(position == selectedPosition ? Color
						.parseColor("#00000000") : Color.WHITE);
		// An isRead value of "0" marks the message unread and draws its title in orange; any other
		// value, including null, draws it in dark grey.
		boolean isread = TextUtils
				.equals("0", messages.get(position).getIsRead());
		holder.detail_tv.setTextColor(isread ? Color.parseColor("#fd6e4a")
				: Color.parseColor("#333333"));
		holder.topmsg_iv.setVisibility(TextUtils.equals("1",
				messages.get(position).getIsTop()) ? View.VISIBLE : View.GONE);
		holder.detail_tv.setText(messages.get(position).getTitle());
		holder.msg_time_tv.setText(messages.get(position).getDateTime());
		// Checked state is applied only while checkboxes are visible; a hidden checkbox keeps
		// whatever checked value it last had.
		if (!isvisable) {
			holder.check_ck.setVisibility(View.GONE);
		} else {
			holder.check_ck.setVisibility(View.VISIBLE);
			holder.check_ck.setChecked(getIsSelected().get(position));
		}
		return convertView;
	}

	public static class ViewHolder {
		public TextView detail_tv, msg_time_tv;
		public ImageView weidu_img, topmsg_iv;
		public CheckBox check_ck;
	}

	public void setSelectItem(int position) {
		this.selectedPosition = position;
	}

}
