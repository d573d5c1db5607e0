/*
 * List adapter that turns payment-method codes into rows with a Chinese label and an icon. getView
 * inflates the row layout, found by name through ResourceUtil, only when no recycled view is
 * passed. It keeps the text and icon views in a holder stored as the view's tag, then sets label
 * and drawable from the code at that position. A code outside the four handled ones matches no
 * branch, so the row keeps whatever the reused or newly inflated view already shows.
 */
package com.pribevan.chpaysdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.chpaysdk.util.ResourceUtil;

import java.util.List;

public class DLPayMethodsAdapter extends BaseAdapter {

	private List<String> payMethods;
	private Context context;
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	private PayMethodHolder holder;
	public DLPayMethodsAdapter(Context context,List<String> payMethods) {
		this.context=context;
		this.payMethods=payMethods;
	}
	@Override
	public int getCount() {
		return payMethods.size();
	}

	@Override
	public Object getItem(int position) {
		return payMethods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Recycled rows skip inflation and the findViewById lookups; their holder comes back from
		// the tag set when the row was first built.
		if (convertView==null) {
			holder=new PayMethodHolder();
			convertView=LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dapaysdk_paymethods_item"), null);
			holder.text=(TextView) convertView.findViewById(ResourceUtil.getId(context, "pay_txt"));
			holder.icon=(ImageView) convertView.findViewById(ResourceUtil.getId(context, "pay_iv"));
			convertView.setTag(holder);
			
		}else {
			holder=(PayMethodHolder) convertView.getTag();
		}
		if (TextUtils.equals("alipay", payMethods.get(position))) {
			holder.text.setText("支付宝支付");
			holder.icon.setBackgroundResource(ResourceUtil.getDrawableId(context, "zhi"));
		}else if (TextUtils.equals("bfb", payMethods.get(position))) {
			holder.text.setText("百度钱包");
			holder.icon.setBackgroundResource(ResourceUtil.getDrawableId(context, "baidu"));
		}else if (TextUtils.equals("citicwx", payMethods.get(position))) {
			holder.text.setText("微信支付");
			holder.icon.setBackgroundResource(ResourceUtil.getDrawableId(context, "weixin"));
		}else if (TextUtils.equals("dk", payMethods.get(position))) {
			holder.text.setText("充值卡支付");
			holder.icon.setBackgroundResource(ResourceUtil.getDrawableId(context, "card"));
		}
		return convertView;
	}
	class PayMethodHolder{
		private TextView text;
		private ImageView icon;
	}
}
