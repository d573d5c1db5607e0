/*
 * Renders rows for a list of merchants or, when no merchant list was given, for a list of users,
 * with both using the merchant_list_item layout. getCount, getItem and getView all pick the source
 * the same way, by checking whether the merchant list is null, so rows never mix the two lists. A
 * merchant row shows the name and a status label whose text and colour depend on the status code
 * and on userType. For refused statuses it also shows a tappable icon that opens a one-button
 * dialog with the refusal description. A user row gets only the name.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

import java.util.List;

public class MercharnListAdapter extends BaseAdapter {
	private Context context;
	private List<RequestParamsMerchntInfo> merchants;
	/**
	 * Shared by all getView calls and replaced at the start of each with the holder of the row
	 * being bound, so it refers to the current row only while getView runs.
	 */
	MerchantViewHolder holder;
	/**
	 * The value "1" selects the full status mapping in getView; any other value, including null,
	 * uses the reduced mapping.
	 */
	private String userType;
	private List<User> users;
	private MyDialog dialog;

	public MercharnListAdapter(Context context,
			List<RequestParamsMerchntInfo> merchants, List<User> users,
			String userType) {
		this.context = context;
		this.merchants = merchants;
		this.users = users;
		this.userType = userType;
	}

	@Override
	public int getCount() {
		// A non-null merchant list takes priority, and users is read only when merchants is null,
		// so if both are given the user list is ignored.
		if (merchants != null) {
			return merchants.size();
		}
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		if (merchants != null) {
			return merchants.get(position);
		}
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// New rows are inflated and their child views cached in a holder stored as the view's tag.
		// Recycled rows get the holder back from the tag and skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.merchant_list_item, null);
			holder = new MerchantViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.merName_tv);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.state_tv);
			holder.refuseView = (ImageView) convertView
					.findViewById(R.id.refuse_iv);
			convertView.setTag(holder);
		} else {
			holder = (MerchantViewHolder) convertView.getTag();
		}
		if (merchants != null) {
			// Codes 11, 2, 4, 6, 8 and 10 count as refused and show the icon. Every other code,
			// including null, hides it, which also clears an icon left visible on a recycled row.
			if (TextUtils.equals("11", merchants.get(position).getMchntSt())
					|| TextUtils
							.equals("2", merchants.get(position).getMchntSt())
					|| TextUtils
							.equals("4", merchants.get(position).getMchntSt())
					|| TextUtils
							.equals("6", merchants.get(position).getMchntSt())
					|| TextUtils
							.equals("8", merchants.get(position).getMchntSt())
					|| TextUtils
							.equals("10", merchants.get(position).getMchntSt())) {
				holder.refuseView.setVisibility(View.VISIBLE);
			} else {
				holder.refuseView.setVisibility(View.GONE);
			}

			// The label is cleared first and each matching check then overwrites it, so a code
			// matched by none of them, such as "12", leaves an empty label. For example, code "9"
			// gets the terminal-synchronised text in green, and code "0" gets the pending-review
			// text in blue.
			if (TextUtils.equals("1", userType)) {
				holder.stateView.setText("");
				if (TextUtils.equals("0", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("待审核");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));

				}
				if (TextUtils.equals("9", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("终端同步成功");
					holder.stateView.setTextColor(Color.parseColor("#00a644"));
				}
				if (TextUtils.equals("11", merchants.get(position).getMchntSt())
						|| TextUtils.equals("2", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("4", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("6", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("8", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("10", merchants.get(position)
								.getMchntSt())) {
					holder.stateView.setText("审核未通过");
					holder.stateView.setTextColor(Color.parseColor("#ff0f0f"));
				}
				if (TextUtils.equals("1", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("审核通过");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));
				}
				if (TextUtils.equals("3", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("商户文件上传成功");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));
				}
				if (TextUtils.equals("5", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("商户同步成功");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));
				}
				if (TextUtils.equals("7", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("终端文件上传成功");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));
				}
				if (TextUtils
						.equals("13", merchants.get(position).getMchntSt())) {
					holder.stateView.setText("终端处理中");
					holder.stateView.setTextColor(Color.parseColor("#3fc4ff"));
				}
			} else {
				// For other user types only codes 1, 3, 5, 7 and 13 get a label. Refused codes get
				// no text here but still show the icon set above.
				if (TextUtils.equals("1", merchants.get(position).getMchntSt())
						|| TextUtils.equals("3", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("5", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("7", merchants.get(position)
								.getMchntSt())
						|| TextUtils.equals("13", merchants.get(position)
								.getMchntSt())) {
					if (TextUtils.equals("1", merchants.get(position)
							.getMchntSt())) {
						holder.stateView.setText("审核通过");
						holder.stateView.setTextColor(Color
								.parseColor("#3fc4ff"));
					}
					if (TextUtils.equals("3", merchants.get(position)
							.getMchntSt())) {
						holder.stateView.setText("商户文件上传成功");
						holder.stateView.setTextColor(Color
								.parseColor("#3fc4ff"));
					}
					if (TextUtils.equals("5", merchants.get(position)
							.getMchntSt())) {
						holder.stateView.setText("商户同步成功");
						holder.stateView.setTextColor(Color
								.parseColor("#3fc4ff"));
					}
					if (TextUtils.equals("7", merchants.get(position)
							.getMchntSt())) {
						holder.stateView.setText("终端文件上传成功");
						holder.stateView.setTextColor(Color
								.parseColor("#3fc4ff"));
					}
					if (TextUtils.equals("13", merchants.get(position)
							.getMchntSt())) {
						holder.stateView.setText("终端处理中");
						holder.stateView.setTextColor(Color
								.parseColor("#3fc4ff"));
					}
				} else {
					holder.stateView.setText("");
				}
			}

			holder.nameView.setText(merchants.get(position).getMchntName());
			// A new listener is attached on every bind so that it captures this call's position.
			// If the auth description is empty, it shows a fixed prompt telling the user to ask
			// customer service for the refusal reason.
			holder.refuseView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (StringUtil.isEmpty(merchants.get(position)
							.getAuthDesc())) {
						showdialog("请联系客服询问具体拒绝原因");
					} else {
						showdialog(merchants.get(position).getAuthDesc());
					}
				}
			});
		} else {
			// User rows set only the name; this branch does not touch the state label or the icon.
			holder.nameView.setText(users.get(position).getMchntName());
		}
		return convertView;
	}

	/**
	 * Fetches a dialog from MyDialog on every call, keeps it in dialog and shows the given text
	 * with a single OK button.
	 */
	public void showdialog(String content) {
		dialog = MyDialog.getDialog(context, false);
		dialog.show(content, "确定");
	}

	class MerchantViewHolder {
		TextView nameView;
		TextView stateView;
		ImageView refuseView;
	}

}
