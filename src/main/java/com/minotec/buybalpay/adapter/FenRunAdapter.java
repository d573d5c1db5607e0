/*
 * Fills list rows of share records. Each row shows a user's phone number, masked when the record
 * marks the user as not directly expanded, along with a share description joined to its amount, a
 * date and time, a round head image and a level image. Rows are recycled through a holder kept in
 * the view's tag. Images load asynchronously through the ImageLoader singleton, using two option
 * sets built once in the constructor.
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

import com.minotec.buybalpay.model.UserDao;
import com.minotec.buybalpay.xiaoer.R;
import com.pribevan.chpaysdk.encryutil.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class FenRunAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds the holder of the row being bound; every getView call overwrites it.
	 */
	FenRunViewHolder viewHolder = null;
	private List<UserDao> items;
	private ImageLoader imageLoader;
	private DisplayImageOptions roundOptions;
	private DisplayImageOptions plainOptions;

	public FenRunAdapter(List<UserDao> items, Context context) {
		super();
		this.items = items;
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		// Head images use memory and disk caching, EXIF rotation, exact scaling and a 360-pixel
		// corner radius for a round look, with the head drawable shown when the URL is empty or
		// the load fails.
		roundOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).showImageForEmptyUri(R.drawable.head).showImageOnFail(R.drawable.head)
				.displayer(new RoundedBitmapDisplayer(360)).imageScaleType(ImageScaleType.EXACTLY).build();
		// Level images use the same caching and scaling with a plain displayer, and no fallback
		// drawable is set.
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
			// With a null parent the root's layout attributes are not applied; the holder set as
			// the tag below lets recycled rows skip the lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.fenrun_listivew_item, null);
			viewHolder = new FenRunViewHolder();
			viewHolder.phoneView = (TextView) convertView.findViewById(R.id.user_phont_tv);
			viewHolder.typeView = (TextView) convertView.findViewById(R.id.fenrun_type_tv);
			viewHolder.headImg = (ImageView) convertView.findViewById(R.id.head_img);
			viewHolder.levelImg = (ImageView) convertView.findViewById(R.id.leve_img);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.time_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FenRunViewHolder) convertView.getTag();
		}
		if (TextUtils.equals("0", items.get(position).getIsZhijie())) { // 非直接拓展用户手机号加密显示
			viewHolder.phoneView.setText(StringUtil.encryPhone(items.get(position).getPhoneNum()));
		} else {
			viewHolder.phoneView.setText(items.get(position).getPhoneNum());
		}
		// The description and amount are joined with a colon; for example, "A" and "1.00" give
		// "A:1.00". A null part comes out as "null" through string concatenation.
		viewHolder.typeView.setText(items.get(position).getShareMeno() + ":" + items.get(position).getShareAmt());
		// Both image requests are asynchronous, and the library binds each one to its view, so a
		// recycled row ends up with the latest position's image.
		imageLoader.displayImage(items.get(position).getLevelImg(), viewHolder.levelImg, plainOptions);
		imageLoader.displayImage(items.get(position).getImg(), viewHolder.headImg, roundOptions);
		viewHolder.timeView.setText(items.get(position).getDateTime());
		return convertView;
	}

	/**
	 * Holds one row's child views and is stored in the row's tag.
	 */
	class FenRunViewHolder {
		ImageView headImg;
		ImageView levelImg;
		TextView phoneView;
		TextView typeView;
		TextView timeView;
	}

}
