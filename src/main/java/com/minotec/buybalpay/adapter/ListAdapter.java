/*
 * Presents a list of strings as an effectively endless list. getCount reports Integer.MAX_VALUE,
 * and every position is wrapped onto the list with modulo, so the items repeat in order. For
 * example, with three items, position 7 shows item 7 % 3 = 1.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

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
		// The list must hold at least one string, because the methods below divide the position by
		// its size.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position%items.size());
	}

	@Override
	public long getItemId(int position) {
		// Ids repeat every items.size() positions, so equal ids do not mean equal positions.
		return position%items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewHolder viewHolder=null;
	      if(convertView==null){
	    	  viewHolder=new ListViewHolder();
	    	  convertView=inflater.inflate(R.layout.adapter_list_layout, null);
	    	  viewHolder.labelView=(TextView) convertView.findViewById(R.id.adapter_list_layout_tv);
	    	  convertView.setTag(viewHolder);
	      }else{
	    	  viewHolder=(ListViewHolder) convertView.getTag();
	      }
	      // The same modulo as in getItem picks the label, so the row shows the same string
	      // getItem returns for it.
	      viewHolder.labelView.setText(items.get(position%items.size()));
		return convertView;
	}
	static class ListViewHolder{
		TextView labelView;
	}

}
