/*
 * Lists merchants with their certification state, using the merchant_list_item layout. In mode "1"
 * the state label shows text looked up from the auth type through getTypeStr, in a fixed blue
 * colour; any other mode clears it. The icon view is bound but not changed here, and showdialog is
 * left for callers because getView does not use it.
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

import com.minotec.buybalpay.model.RenzhengModel;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;

import java.util.HashMap;
import java.util.List;

public class RenzhengMerchntListAdapter extends BaseAdapter {
	private Context context;
	private List<RenzhengModel> merchants;
	RenzhengViewHolder holder;
	HashMap<String, String> typeNames;
	private MyDialog dialog;
	private String mode;

	public RenzhengMerchntListAdapter(Context context,
			List<RenzhengModel> merchants, String mode) {
		this.context = context;
		this.merchants = merchants;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return merchants.size();
	}

	@Override
	public Object getItem(int position) {
		return merchants.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 认证 状态 0: 未认证 1:认证中 2:认证中 3:认证中 4:认证中 5:已驳回 6:认证中 7:未认证 8:已通过
	public String getTypeStr(String type) {
		// The map is built on the first call and reused afterwards. An unknown code or null
		// returns null, which setText shows as empty text.
		if (typeNames == null) {
			typeNames = new HashMap<String, String>();
			typeNames.put("0", "未认证");
			typeNames.put("1", "认证中");
			typeNames.put("2", "认证中");
			typeNames.put("3", "认证中");
			typeNames.put("4", "认证中");
			typeNames.put("5", "已驳回");
			typeNames.put("6", "认证中");
			typeNames.put("7", "未认证");
			typeNames.put("8", "已通过");
		}
		return typeNames.get(type);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.merchant_list_item, null);
			holder = new RenzhengViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.merName_tv);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.state_tv);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.refuse_iv);
			convertView.setTag(holder);
		} else {
			holder = (RenzhengViewHolder) convertView.getTag();
		}
		holder.nameView.setText(merchants.get(position).getMchntName());
		if (TextUtils.equals("1", mode)) {
			// Any exception during the lookup or the colour change is caught and ignored, leaving
			// the label as the recycled row had it.
			try {
				holder.stateView.setText(getTypeStr(merchants.get(position)
						.getAuthType()));
				holder.stateView.setTextColor(context.getResources().getColor(
						R.color.color_2196));
			} catch (Exception e) {
			}
		} else {
			// Clearing the text in other modes stops a recycled row from showing a previous
			// merchant's state.
			holder.stateView.setText("");
		}
		return convertView;
	}

	/**
	 * Fetches a dialog from MyDialog on every call, keeps it in dialog and shows the content with
	 * a single OK button.
	 */
	public void showdialog(String content) {
		dialog = MyDialog.getDialog(context, false);
		dialog.show(content, "确定");
	}

	class RenzhengViewHolder {
		TextView nameView;
		TextView stateView;
		ImageView iconView;
	}

}
