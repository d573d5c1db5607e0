/*
 * Adapter that shows a list of integer amounts as one text row each, reusing recycled rows through
 * a holder kept in the view's tag, as the payment-method adapter does.
 */
package com.pribevan.chpaysdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribevan.chpaysdk.util.ResourceUtil;

import java.util.List;

public class DLPopAdapter extends BaseAdapter {

	private List<Integer> amounts;
	private Context context;
	/**
	 * Shared by all calls and reassigned in each getView, so it is only meaningful during that
	 * call.
	 */
	PopHolder holder;
	public DLPopAdapter(Context context, List<Integer> amounts) {
		this.context=context;
		this.amounts=amounts;
	}
	
	@Override
	public int getCount() {
		return amounts.size();
	}

	@Override
	public Object getItem(int position) {
		return amounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView==null) {
			holder=new PopHolder();
			convertView=LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dl_pop_item"), null);
			holder.text=(TextView) convertView.findViewById(ResourceUtil.getId(context, "pop_tv"));
			convertView.setTag(holder);
		}else {
			holder=(PopHolder) convertView.getTag();
		}
		// String concatenation renders 50 as "50元"; a null entry in the list shows as "null元"
		// rather than throwing.
		holder.text.setText(amounts.get(position)+"元");
		return convertView;
	}

	class PopHolder{
		private TextView text;
	}
}
