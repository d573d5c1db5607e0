/*
 * Shows payment methods as grid tiles, each with a name, a single-card limit line, an icon, a hint
 * line and a tinted background chosen by the pay type. The layout's background drawable is mutated
 * per tile so that each tile can take its own colour.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.model.PayWayDao;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class PaywayGridviewAdapter extends BaseAdapter {

	private List<PayWayDao> payways;
	private Context context;
	PaywayViewHolder holder;

	public PaywayGridviewAdapter(Context context, List<PayWayDao> payways) {
		this.context = context;
		this.payways = payways;
	}

	@Override
	public int getCount() {
		return payways.size();
	}

	@Override
	public Object getItem(int position) {
		return payways.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new PaywayViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.crash_gridview_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.payname_tv);
			holder.limitView = (TextView) convertView
					.findViewById(R.id.siglelimi_tv);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.monytime_tv);
			holder.background = (LinearLayout) convertView
					.findViewById(R.id.graditem_ll);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.pay_icon_img);
			convertView.setTag(holder);
		} else {
			holder = (PaywayViewHolder) convertView.getTag();
		}
		holder.nameView.setText(payways.get(position).getPayName());
		// The limit value is appended as it is after a fixed single-card-limit prefix, so a null
		// value would print as "null".
		holder.limitView.setText("单卡限额:" + payways.get(position).getCardLimit());
		// The cast needs the graditem_ll background to be a GradientDrawable. mutate gives this
		// tile its own drawable state, so setColor does not recolour other tiles that share the
		// same resource.
		GradientDrawable drawable = (GradientDrawable) holder.background
				.getBackground().mutate();
		// Type "0" sets wx_icon with wxbackground, "1" uses alipayground, "3" replaces the name
		// and uses union_icon with unioground, and "2" uses gumabackground. Types "1" and "2"
		// leave the icon unchanged. Any other type leaves the colour, icon and hint as the layout
		// or the recycled tile had them.
		if (TextUtils.equals("0", payways.get(position).getPayType())) {
			holder.iconView.setImageResource(R.drawable.wx_icon);
			drawable.setColor(context.getResources()
					.getColor(R.color.wxbackground));
			holder.timeView.setText("使用微信扫码");
		} else if (TextUtils.equals("1", payways.get(position).getPayType())) {
			drawable.setColor(context.getResources().getColor(
					R.color.alipayground));
			holder.timeView.setText("使用支付宝扫码");
		} else if(TextUtils.equals("3", payways.get(position).getPayType())){
			holder.nameView.setText("云闪付");
			drawable.setColor(context.getResources()
					.getColor(R.color.unioground));
			holder.iconView.setImageResource(R.drawable.union_icon);
			holder.timeView.setText("使用银联云闪付支付");
		}else if (TextUtils.equals("2", payways.get(position).getPayType())) {
			holder.timeView.setText("使用微信，支付宝扫码");
			drawable.setColor(context.getResources().getColor(
					R.color.gumabackground));
		}
		return convertView;
	}

	class PaywayViewHolder {
		TextView nameView;
		TextView limitView;
		TextView timeView;
		LinearLayout background;
		ImageView iconView;
	}

}
