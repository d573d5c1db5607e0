/*
 * Binds a list of bill records to rows of a list view. getView either reuses a recycled row,
 * reading its child views back from the holder stored in the row's tag, or inflates a new row and
 * tags it with a fresh holder. It then turns the record's type code into a payment-way label and
 * icon, and its state code into a status label and text color. Last, it fills in the order id, the
 * pay time and the amount.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.model.BillListModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class BillCenterAdapter extends BaseAdapter {
	/**
	 * The adapter holds the caller's list itself, not a copy, and getCount, getItem and getView
	 * all read it directly.
	 */
	private List<BillListModel> items;
	private Context context;
	/**
	 * Holds the holder of the row being bound; every getView call overwrites it, so it only ever
	 * refers to the last row handled.
	 */
	BillViewHolder viewHolder;

	public BillCenterAdapter(List<BillListModel> items, Context context) {
		super();
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not stay with a record when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with a null parent, so the root's layout attributes are not
			// resolved against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.billistview_item, null);
			viewHolder = new BillViewHolder();
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.type_img);
			viewHolder.orderView = (TextView) convertView.findViewById(R.id.account_time_tv);
			viewHolder.wayView = (TextView) convertView.findViewById(R.id.type_way_tv);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.trade_time_tv);
			viewHolder.amountView = (TextView) convertView.findViewById(R.id.trade_amt_tv);
			viewHolder.stateView = (TextView) convertView.findViewById(R.id.trade_state_tv);
			// Storing the holder in the tag lets a recycled row skip the findViewById lookups
			// above.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BillViewHolder) convertView.getTag();
		}
		// Type codes "0" to "4" each pick one label and one icon; for example, type "1" sets the
		// third label with the zfb_icon drawable.
		if (TextUtils.equals("0", items.get(position).getType())) {
			viewHolder.wayView.setText("微信收款");
			viewHolder.icon.setImageResource(R.drawable.wx_icon);
		} else if (TextUtils.equals("2", items.get(position).getType())) {
			viewHolder.wayView.setText("固码收款");
			viewHolder.icon.setImageResource(R.drawable.guma_icon);
		} else if (TextUtils.equals("1", items.get(position).getType())) {
			viewHolder.wayView.setText("支付宝收款");
			viewHolder.icon.setImageResource(R.drawable.zfb_icon);
		} else if (TextUtils.equals("3", items.get(position).getType())) {
			viewHolder.wayView.setText("快捷支付收款");
			viewHolder.icon.setImageResource(R.drawable.union_icon);
		} else if (TextUtils.equals("4", items.get(position).getType())) {
			viewHolder.wayView.setText("扫一扫收款");
			viewHolder.icon.setImageResource(R.drawable.scan_icon);
		}
		viewHolder.orderView.setText("订单号:" + items.get(position).getOrderId());
		viewHolder.timeView.setText("交易时间:" + items.get(position).getPayTime());
		viewHolder.amountView.setText(items.get(position).getAmt());
		// State codes "0", "1", "2", "5" and "99" each pick a status label; only "1" gets the
		// green color #00a644, and the others all use #ff0f0f.
		if (TextUtils.equals("0", items.get(position).getState())) {
			viewHolder.stateView.setText("待支付");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("1", items.get(position).getState())) {
			viewHolder.stateView.setText("交易成功");
			viewHolder.stateView.setTextColor(Color.parseColor("#00a644"));
		} else if (TextUtils.equals("2", items.get(position).getState())) {
			viewHolder.stateView.setText("交易失败");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("99", items.get(position).getState())) {
			viewHolder.stateView.setText("交易失效");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("5", items.get(position).getState())) {
			viewHolder.stateView.setText("已撤销");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		}

		return convertView;
	}

	/**
	 * Caches the six child views of one inflated row so getView can rebind it without searching
	 * the layout again.
	 */
	class BillViewHolder {
		ImageView icon;
		TextView wayView;
		TextView orderView;
		TextView timeView;
		TextView amountView;
		TextView stateView;
	}

}
