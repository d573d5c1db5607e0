/*
 * Wraps a caller-owned list of device types and reuses row views through a binding kept in each
 * view's tag.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minotec.buybalpay.model.SelectDeviceDao;
import com.minotec.buybalpay.xiaoer.databinding.ListSelectdeviceItemBinding;

import java.util.List;

/**
 * 可绑定设备类型列表，每行显示 bindName。
 */
public class SelectDeviceAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list itself, so later changes to that list appear once
	 * notifyDataSetChanged is called; a null list fails in getCount.
	 */
	private List<SelectDeviceDao> devices;
	private LayoutInflater inflater;

	public SelectDeviceAdapter(Context context, List<SelectDeviceDao> devices) {
		this.inflater = LayoutInflater.from(context);
		this.devices = devices;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListSelectdeviceItemBinding binding;
		if (convertView == null) {
			binding = ListSelectdeviceItemBinding.inflate(inflater, parent, false);
			convertView = binding.getRoot();
			// The binding is kept in the tag so recycled rows skip both inflation and view
			// lookups.
			convertView.setTag(binding);
		} else {
			binding = (ListSelectdeviceItemBinding) convertView.getTag();
		}
		binding.deviceNameTv.setText(devices.get(position).getBindName());
		return convertView;
	}
}
