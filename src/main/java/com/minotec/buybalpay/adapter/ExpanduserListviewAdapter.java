/*
 * Fills list rows that describe expanded users: each row shows a phone number, a registration
 * time, a count of directly expanded users, a round head image and a level image. Rows are
 * recycled through a holder kept in the view's tag. Images load asynchronously through the shared
 * ImageLoader singleton, using two option sets built once in the constructor: one draws head
 * images round with a fallback drawable, and one shows level images unchanged.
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

import com.minotec.buybalpay.bean.ResponseparamsExpanduser;
import com.minotec.buybalpay.xiaoer.R;
import com.pribevan.chpaysdk.encryutil.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class ExpanduserListviewAdapter extends BaseAdapter {

	private Context context;
	private List<ResponseparamsExpanduser> items;
	/**
	 * Holds the holder of the row currently being bound; every getView call overwrites it.
	 */
	ExpanduserViewHolder viewHolder = null;
	private ImageLoader imageLoader;
	private DisplayImageOptions roundOptions;
	private DisplayImageOptions plainOptions;

	public ExpanduserListviewAdapter(Context context, List<ResponseparamsExpanduser> items) {
		super();
		this.context = context;
		this.items = items;
		// ImageLoader.getInstance returns a process-wide singleton, which has to be initialized
		// before displayImage is called.
		imageLoader = ImageLoader.getInstance();
		// Head images are cached in memory and on disk, rotated by their EXIF data and scaled
		// exactly to the view. They are drawn with a 360-pixel corner radius, which makes typical
		// avatar sizes fully round. The head drawable is shown for an empty URI or a failed load.
		roundOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).showImageForEmptyUri(R.drawable.head).showImageOnFail(R.drawable.head)
				.displayer(new RoundedBitmapDisplayer(360)).imageScaleType(ImageScaleType.EXACTLY).build();
		// Level images use the same caching and scaling with a plain displayer, and no placeholder
		// or fallback drawable is set.
		plainOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).imageScaleType(ImageScaleType.EXACTLY).build();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with a null parent, so the root's layout attributes are not
			// applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.expanduser_listviewitem, null);
			viewHolder = new ExpanduserViewHolder();
			viewHolder.headImg = (ImageView) convertView.findViewById(R.id.head_img);
			viewHolder.levelImg = (ImageView) convertView.findViewById(R.id.leve_img);
			viewHolder.stateImg = (ImageView) convertView.findViewById(R.id.userstate_iv);
			viewHolder.levelText = (TextView) convertView.findViewById(R.id.expand_leve_tv);
			viewHolder.regTimeView = (TextView) convertView.findViewById(R.id.registe_time_tv);
			viewHolder.phoneView = (TextView) convertView.findViewById(R.id.user_phont_tv);
			// Storing the holder in the tag lets a recycled row reuse these lookups.
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ExpanduserViewHolder) convertView.getTag();

		}
		if (TextUtils.equals("0", items.get(position).getRegState())
				|| TextUtils.equals("3", items.get(position).getRegState())) {
		} else if (TextUtils.equals("5", items.get(position).getRegState())) {
		}
		if (TextUtils.equals("0", items.get(position).getIsZhijie())) { // 非直接拓展用户手机号加密显示
			viewHolder.phoneView.setText(StringUtil.encryPhone(items.get(position).getPhoneNum()));
		} else {
			viewHolder.phoneView.setText(items.get(position).getPhoneNum());
		}
		viewHolder.regTimeView.setText(items.get(position).getRegTime());
		// The label and the direct count go on two lines; for example, a count of 3 gives the
		// label, a line break, then "3人".
		viewHolder.levelText.setText("直接拓展用户" + "\n" + items.get(position).getDirectNum() + "人");

		// displayImage starts an asynchronous load that the library binds to this view, so on a
		// recycled row the newest request wins over a slower one for an older position.
		imageLoader.displayImage(items.get(position).getImgUrl(), viewHolder.headImg, roundOptions);
		imageLoader.displayImage(items.get(position).getLevelImgUrl(), viewHolder.levelImg, plainOptions);
		return convertView;
	}

	/**
	 * Caches one row's child views so recycled rows skip the findViewById calls.
	 */
	class ExpanduserViewHolder {
		ImageView headImg;
		ImageView levelImg;
		ImageView stateImg;
		TextView phoneView;
		TextView regTimeView;
		TextView levelText;
	}
}
