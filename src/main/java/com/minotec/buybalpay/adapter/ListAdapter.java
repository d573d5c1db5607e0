package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

/**
 * Endless list whose positions repeat the items in order.
 */
public class ListAdapter extends BaseAdapter{
	private List<String>items;
	private LayoutInflater inflater;
	public ListAdapter(Context c, List<String> items) {
		super();
		inflater = LayoutInflater.from(c);
		this.items = items;
	}
	@Override
	public int getCount() {
		// items must be non-empty, or the modulo below throws ArithmeticException.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int arg0) {
		// With 3 items, position 7 maps to 7 % 3 = 1.
		return items.get(arg0%items.size());
	}

	@Override
	public long getItemId(int arg0) {
		return arg0%items.size();
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		ListViewHolder viewHolder=null;
	      if(arg1==null){
	    	  viewHolder=new ListViewHolder();
	    	  arg1=inflater.inflate(R.layout.adapter_list_layout, null);
	    	  viewHolder.labelView=(TextView) arg1.findViewById(R.id.adapter_list_layout_tv);
	    	  arg1.setTag(viewHolder);
	      }else{
	    	  viewHolder=(ListViewHolder) arg1.getTag();
	      }
	      viewHolder.labelView.setText(items.get(arg0%items.size()));
		return arg1;
	}
	static class ListViewHolder{
		TextView labelView;
	}

}
