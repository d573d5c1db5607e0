/*
 * Lists order or profit records in collect_fragment_item rows, with the row content decided by two
 * strings fixed at construction. When type is "4001", a row shows the collection type, order
 * state, amount and time, with the wechat icon. Otherwise, mode "0" or "1" shows the relation
 * type, description, amount and time. Any other mode shows a fixed profit-sharing label with the
 * profit amount and time.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.model.OrderDao;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class RecordListAdapter extends BaseAdapter {

	private List<OrderDao> orders;
	private Context context;
	RecordViewHolder holder = null;
	private String type;
	private String mode;

	public RecordListAdapter(Context context, List<OrderDao> orders,
			String type, String mode) {
		this.orders = orders;
		this.context = context;
		this.type = type;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.collect_fragment_item, null);
			holder = new RecordViewHolder();
			holder.amountView = (TextView) convertView
					.findViewById(R.id.oprate_amt_tv);
			holder.phoneView = (TextView) convertView
					.findViewById(R.id.oprate_phone_tv);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.oprate_time_tv);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.oprate_type_tv);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.typeicon_iv);

			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		// The record is read once per bind, so every field set below comes from the same order.
		OrderDao order = orders.get(position);
		if (TextUtils.equals("4001", type)) {
			holder.typeView.setText(order.getCllectType());
			holder.phoneView.setText(order.getOrderState());
			holder.iconView.setImageResource(R.drawable.wechat);
			holder.amountView.setText(order.getAmt());
			holder.timeView.setText(order.getOrderTime());
		} else {
			// Only mode "1" sets the upgrade icon, because the nested checks amount to testing for
			// "1". Other modes keep the icon from the layout or the recycled row.
			if (!TextUtils.equals("0", mode)) {
				if (TextUtils.equals("1", mode)) {
					holder.iconView.setImageResource(R.drawable.upgrade);
				}
			}
			if (TextUtils.equals("0", mode) || TextUtils.equals("1", mode)) {
				holder.typeView.setText(order.getRelTypeStr());
				holder.phoneView.setText(order.getRelDesc());
				holder.amountView.setText(order.getAmt());
				holder.timeView.setText(order.getOrderTime());
			} else {
				// This branch does not set phoneView, so that text stays as the layout or the
				// recycled row left it.
				holder.typeView.setText("后返分润");
				holder.amountView.setText(order.getProfitAmtStr());
				holder.timeView.setText(order.getProfitTimeStr());
			}
		}
		return convertView;
	}

	class RecordViewHolder {
		private TextView typeView;
		private TextView phoneView;
		private TextView timeView;
		private TextView amountView;
		private ImageView iconView;
	}

}
