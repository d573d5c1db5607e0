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

/**
 * Lists bill rows. Each item's type code picks the payment-way label and icon, and its state code
 * picks the status text and color.
 */
public class BillCenterAdapter extends BaseAdapter {
	private List<BillListModel> items;
	private Context context;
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
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The id is the row position, so it does not follow an item when the list is reordered.
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// A recycled row already carries its holder as its tag, so only a freshly inflated row
		// needs the findViewById lookups.
		if (arg1 == null) {
			// With a null parent the inflater ignores the root element's layout_* attributes.
			arg1 = LayoutInflater.from(context).inflate(R.layout.billistview_item, null);
			viewHolder = new BillViewHolder();
			viewHolder.icon = (ImageView) arg1.findViewById(R.id.type_img);
			viewHolder.orderView = (TextView) arg1.findViewById(R.id.account_time_tv);
			viewHolder.wayView = (TextView) arg1.findViewById(R.id.type_way_tv);
			viewHolder.timeView = (TextView) arg1.findViewById(R.id.trade_time_tv);
			viewHolder.amountView = (TextView) arg1.findViewById(R.id.trade_amt_tv);
			viewHolder.stateView = (TextView) arg1.findViewById(R.id.trade_state_tv);
			arg1.setTag(viewHolder);
		} else {
			viewHolder = (BillViewHolder) arg1.getTag();
		}
		if (TextUtils.equals("0", items.get(arg0).getType())) {
			viewHolder.wayView.setText("微信收款");
			viewHolder.icon.setImageResource(R.drawable.wx_icon);
		} else if (TextUtils.equals("2", items.get(arg0).getType())) {
			viewHolder.wayView.setText("固码收款");
			viewHolder.icon.setImageResource(R.drawable.guma_icon);
		} else if (TextUtils.equals("1", items.get(arg0).getType())) {
			viewHolder.wayView.setText("支付宝收款");
			viewHolder.icon.setImageResource(com.pribevan.chpaysdk.R.dimen.bd_wallet_normal_margin_9dp);
		} else if (TextUtils.equals("3", items.get(arg0).getType())) {
			viewHolder.wayView.setText("快捷支付收款");
			viewHolder.icon.setImageResource(R.drawable.union_icon);
		} else if (TextUtils.equals("4", items.get(arg0).getType())) {
			viewHolder.wayView.setText("扫一扫收款");
			viewHolder.icon.setImageResource(R.drawable.scan_icon);
		}
		viewHolder.orderView.setText("订单号:" + items.get(arg0).getOrderId());
		viewHolder.timeView.setText("交易时间:" + items.get(arg0).getPayTime());
		viewHolder.amountView.setText(items.get(arg0).getAmt());
		// Only state "1" is shown in green. Every other listed state uses the same red.
		if (TextUtils.equals("0", items.get(arg0).getState())) {
			viewHolder.stateView.setText("待支付");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("1", items.get(arg0).getState())) {
			viewHolder.stateView.setText("交易成功");
			viewHolder.stateView.setTextColor(Color.parseColor("#00a644"));
		} else if (TextUtils.equals("2", items.get(arg0).getState())) {
			viewHolder.stateView.setText("交易失败");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("99", items.get(arg0).getState())) {
			viewHolder.stateView.setText("交易失效");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		} else if (TextUtils.equals("5", items.get(arg0).getState())) {
			viewHolder.stateView.setText("已撤销");
			viewHolder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
		}

		return arg1;
	}

	/**
	 * Holds the row's child views so the lookups run once per inflated row.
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
