/*
 * Builds the "more" tab: an ad carousel filled by an encrypted HTTPS request, a message-center
 * button with an unread badge, and a list whose rows are grids of bank entries. initData fills two
 * fixed bank groups and the image-loading options, initViews binds the views, and
 * initWidgetActions attaches the row adapter and sends the ad request. The request's handler
 * rebuilds adList and passes it to the carousel, whose listener loads each image through the
 * shared ImageLoader. A bank tap only shows a toast, the message button opens the message center
 * once judgePro allows it, and the int-keyed onClick opens registration or profile completion.
 */
package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.RegisterActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsGuanggao;
import com.minotec.buybalpay.imagecycleview.ADInfo;
import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.model.ImageDao;
import com.minotec.buybalpay.model.MenuModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.MyGridView;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多页面
 */
public class MoreServerFragment extends BaseViewPagerFragment implements
		View.OnClickListener, MyDialog.CallBack {
	// 广告
	private ImageCycleView adCycleView;
	// 广告list
	private ArrayList<ADInfo> adList = new ArrayList<ADInfo>();
	// 广告告加载类
	private ImageLoader imageLoader;
	// 图片加载配置
	private DisplayImageOptions imageOptions;
	// 加密实现类
	private EncryptManager encryptManager;

	/* 推广产品引用 */ // 消息中心
	private ImageView barIcon;
	/**
	 * Taps on this layout reach onClick(View), and rightTextView next to it holds the unread badge
	 * that refreshData sets.
	 */
	private LinearLayout rightIconLayout;
	private TextView rightTextView;
	// 推广产品列表

	private ListView productListView;

	// 产品列表
	private List<MenuModel> menuList;
	/**
	 * Holds the second bank group. menuGroups holds menuList first and this list second, and each
	 * group becomes one row of productListView.
	 */
	private List<MenuModel> secondMenuList;
	private List<List<MenuModel>> menuGroups;

	/**
	 * Id 0 opens RegisterActivity when the base bean's isBinder is "0" and an openId is present,
	 * and PerfectInfoActivity otherwise. Id 4 always opens PerfectInfoActivity, and any other id
	 * does nothing.
	 */
	@Override
	public void onClick(int id) {

		Intent intent = new Intent();
		switch (id) {
		case 0:

			// TextUtils.equals returns false for a null isBinder, so a missing flag falls through
			// to PerfectInfoActivity.
			if (TextUtils.equals("0", app.getBaseBean()
					.getIsBinder())
					&& !StringUtil.isEmpty(app
							.getBaseBean().getOpenId())) {
				intent.setClass(getActivity(), RegisterActivity.class);
			} else {
				intent.setClass(getActivity(), PerfectInfoActivity.class);
			}
			startActivity(intent);
			break;
		case 4:
			intent.setClass(getActivity(), PerfectInfoActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 请求广告信息
	 */

	public void getguanggao() {
		encryptManager = app.getAdapter(EncryptManager.class);
		// If initEncrypt throws, the stack trace is printed and the request below is still built
		// and sent.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {

			e.printStackTrace();
		}
		// The encrypted parameter string is posted to Constant.MOBILE_FRONT, and the reply is
		// handled in adHandler.onHttpSuccess.
		String paramguanggao = RequestUtils
				.getGuangaoInfo(app, encryptManager, "2");
		adHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,
				paramguanggao);
	}

	private NetHandler adHandler = new NetHandler() {

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);

			Gson gson = new Gson();
			// msg.obj is expected to hold the JSON reply text, which Gson maps onto
			// ResponseParamsGuanggao.
			ResponseParamsGuanggao responseParams = gson.fromJson(msg.obj
					.toString(), ResponseParamsGuanggao.class);

			// A null or empty list returns before adList is cleared, so the carousel keeps the ads
			// it already had.
			if (responseParams.getNewList() == null
					|| responseParams.getNewList().size() == 0) {
				return;
			}

			// Each ad URL is imgUrl and img joined directly, with no separator added. Entries are
			// appended to adList in response order, replacing any earlier entries.
			adList.clear();
			for (int i = 0; i < responseParams.getNewList().size(); i++) {
				ADInfo info = new ADInfo();
				info.setUrl(((ImageDao) responseParams.getNewList().get(i)).getImgUrl()
						+ ((ImageDao) responseParams.getNewList().get(i)).getImg());
				// Labels each entry by its index, so the third ad gets "top-->2".
				info.setContent("top-->" + i);
				adList.add(info);
			}
			// 设置轮播参数
			adCycleView.setImageResources(adList, adListener);

		}

	};


	/**
	 * Carousel callback. displayImage draws each URL with imageLoader and imageOptions, so
	 * initData must have set both before setImageResources is reached.
	 */
	private ImageCycleView.ImageCycleViewListener adListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int postion, View imageView) {

		}

		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			imageLoader.displayImage(imageURL, imageView, imageOptions);
		}
	};


	@Override
	protected void initData() {
		imageLoader = ImageLoader.getInstance();
		// Images are cached in memory and on disk, turned according to their EXIF data and scaled
		// EXACTLY to the target view.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.imageScaleType(ImageScaleType.EXACTLY).build();

		// initData creates fresh lists each time it runs, so a repeated call rebuilds the groups
		// instead of adding duplicates.
		menuGroups = new ArrayList<List<MenuModel>>();
		menuList = new ArrayList<MenuModel>();
		secondMenuList = new ArrayList<MenuModel>();
		// 平安银行
		MenuModel menu1 = new MenuModel();
		// Each MenuModel carries a display name, an id, a drawable and a hex color, and the order
		// of the add calls below sets the grid order.
		menu1.setMenuName("平安银行");
		menu1.setMenuId("pingan");
		menu1.setMenuDrableId(R.drawable.pingan_icon);
		menu1.setColorId("#ffa333");
		// 恒丰银行
		MenuModel menu2 = new MenuModel();
		menu2.setMenuName("恒丰银行");
		menu2.setMenuId("hengfeng");
		menu2.setMenuDrableId(R.drawable.henfeng_icon);
		menu2.setColorId("#69a82e");
		// 成都农商银行
		MenuModel menu3 = new MenuModel();
		menu3.setMenuName("成都农商银行");
		menu3.setMenuId("chengdu");
		menu3.setMenuDrableId(R.drawable.chengdu_icon);
		menu3.setColorId("#5f9bea");

		// 重庆三峡银行
		MenuModel menu4 = new MenuModel();
		menu4.setMenuName("重庆三峡银行");
		menu4.setMenuId("重庆");
		menu4.setMenuDrableId(R.drawable.chongqing_icon);
		menu4.setColorId("#b1ae9c");

		// 尧都农商银行
		MenuModel menu5 = new MenuModel();
		menu5.setMenuName("尧都农商银行");
		menu5.setMenuId("yaodu");
		menu5.setMenuDrableId(R.drawable.yaodu_icon);
		menu5.setColorId("#b1ae9c");

		// 重庆银行
		MenuModel menu6 = new MenuModel();
		menu6.setMenuName("重庆银行");
		menu6.setMenuId("重庆");
		menu6.setMenuDrableId(R.drawable.chongqing_icon);
		menu6.setColorId("#b1ae9c");

		// 河北银行
		MenuModel menu7 = new MenuModel();
		menu7.setMenuName("河北银行");
		menu7.setMenuId("hebei");
		menu7.setMenuDrableId(R.drawable.hebei_icon);
		menu7.setColorId("#b1ae9c");

		// 威海商业银行
		MenuModel menu8 = new MenuModel();
		menu8.setMenuName("威海商业银行");
		menu8.setMenuId("weihai");
		menu8.setMenuDrableId(R.drawable.weihai_icon);
		menu8.setColorId("#b1ae9c");

		// 德州银行
		MenuModel menu9 = new MenuModel();
		menu9.setMenuName("德州银行");
		menu9.setMenuId("dezhou");
		menu9.setMenuDrableId(R.drawable.dezhou_icon);
		menu9.setColorId("#b1ae9c");

		// The first group has nine banks, at grid positions 0 to 8.
		menuList.add(menu1);
		menuList.add(menu2);
		menuList.add(menu3);
		menuList.add(menu4);
		menuList.add(menu5);
		menuList.add(menu6);
		menuList.add(menu7);
		menuList.add(menu8);
		menuList.add(menu9);

		// 南充商业银行
		MenuModel menu10 = new MenuModel();
		menu10.setMenuName("南充商业银行");
		menu10.setMenuId("nanchong");
		menu10.setMenuDrableId(R.drawable.nanhong_icon);
		menu10.setColorId("#b1ae9c");

		// 自贡商行
		MenuModel menu11 = new MenuModel();
		menu11.setMenuName("自贡商业银行");
		menu11.setMenuId("zigong");
		menu11.setMenuDrableId(R.drawable.zigongion_icon);
		menu11.setColorId("#b1ae9c");

		// 承德银行
		MenuModel menu12 = new MenuModel();
		menu12.setMenuName("承德银行");
		menu12.setMenuId("chengde");
		menu12.setMenuDrableId(R.drawable.chende_icon);
		menu12.setColorId("#b1ae9c");

		// 贵阳农商
		MenuModel menu13 = new MenuModel();
		menu13.setMenuName("贵阳农商银行");
		menu13.setMenuId("guiyang");
		menu13.setMenuDrableId(R.drawable.guizhou_icon);
		menu13.setColorId("#b1ae9c");

		// 泸州银行
		MenuModel menu14 = new MenuModel();
		menu14.setMenuName("泸州商业银行");
		menu14.setMenuId("luzhou");
		menu14.setMenuDrableId(R.drawable.luzhou_icon);
		menu14.setColorId("#b1ae9c");

		// 广安思源银行
		MenuModel menu15 = new MenuModel();
		menu15.setMenuName("广安思源银行");
		menu15.setMenuId("guangan");
		menu15.setMenuDrableId(R.drawable.guangan_icon);
		menu15.setColorId("#b1ae9c");

		// The second group has six banks. As the last group, it gets hideDividers true in
		// BankRowAdapter.
		secondMenuList.add(menu10);
		secondMenuList.add(menu11);
		secondMenuList.add(menu12);
		secondMenuList.add(menu13);
		secondMenuList.add(menu14);
		secondMenuList.add(menu15);

		menuGroups.add(menuList);
		menuGroups.add(secondMenuList);
	}

	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_newmoreserver,
				container, false);
		// These views are used later by initWidgetActions and refreshData, so initViews must run
		// before either of them.
		adCycleView = (ImageCycleView) rootView
				.findViewById(R.id.more_tuiguang_viewpager);
		rightIconLayout = (LinearLayout) rootView
				.findViewById(R.id.more_bar_right_iv);
		rightTextView = (TextView) rootView.findViewById(R.id.more_bar_right_tv);
		barIcon = (ImageView) rootView.findViewById(R.id.more_bar_iv);
		rightIconLayout.setOnClickListener(this);

		productListView = (ListView) rootView.findViewById(R.id.product_lv);
		return rootView;
	}

	@Override
	protected void initWidgetActions() {
		barIcon.setImageResource(R.drawable.xiaoxi);
		// The adapter reads menuGroups, so initData must already have built it, or getCount fails
		// on a null list.
		productListView.setAdapter(new BankRowAdapter());
		// Each call to initWidgetActions sends one ad request.
		getguanggao();
	}

	@Override
	protected void refreshData() {
		// The badge text shows the unread count when it is above zero. A count of zero
		// clears the text.
		if (app.getBaseBean().getUnReadNum() > 0) {
			rightTextView.setText(app.getBaseBean().getUnReadNum()+"");
		} else {
			rightTextView.setText("");
		}
	}

	/**
	 * 点击事件回调 先经 judgePro 判断
	 * 
	 */
	@Override
	public void onClick(View v) {
		// Every click first passes through judgePro(this), and when that returns false the click
		// is dropped.
		if (judgePro(this)) {
			switch (v.getId()) {
			case R.id.more_bar_right_iv:
				// 消息中心
				startActivity(new Intent(getActivity(),
						MessageCenterActivity.class));
				break;
			}
		}

	}

	/**
	 * 银行类ListView适配器
	 * 
	 */
	class BankRowAdapter extends BaseAdapter {

		/**
		 * A single holder field is shared by all rows, and getView reassigns it before each use.
		 */
		GridHolder holder;

		@Override
		public int getCount() {
			// Returns one row per group, which is two with the data from initData.
			return menuGroups.size();
		}

		@Override
		public Object getItem(int position) {
			return menuGroups.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.gridview_product_item, null);
				holder = new GridHolder();
				holder.gridView = (MyGridView) convertView
						.findViewById(R.id.menu_grid);
				holder.gridView.setSelector(new ColorDrawable(0));
				convertView.setTag(holder);
			} else {
				holder = (GridHolder) convertView.getTag();
			}
			// Only the last group gets hideDividers true, and with the two groups built in
			// initData that is secondMenuList.
			if (position == menuGroups.size() - 1) {
				holder.gridView.setAdapter(new BankGridAdapter(menuGroups
						.get(position), true));
			} else {
				holder.gridView.setAdapter(new BankGridAdapter(menuGroups
						.get(position), false));
			}

			// This onItemClick's position hides the row's position, and every bank tap only shows
			// the toast without starting an activity.
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					//不进行跳转
					Toast.makeText(getActivity(), "即将开放", Toast.LENGTH_SHORT)
							.show();
				}
			});
			return convertView;
		}

		/**
		 * 内部类 银行点击项并且 尾行去掉黑线
		 * 
		 * @param menus
		 * @param hideDividers
		 *            尾行去掉黑线
		 */
		class BankGridAdapter extends BaseAdapter {
			/**
			 * menus are the banks of one row, and hideDividers is set when this is the last row.
			 */
			List<MenuModel> menus;
			boolean hideDividers;
			BankViewHolder viewHolder;

			public BankGridAdapter(List<MenuModel> menus, boolean hideDividers) {
				this.menus = menus;
				this.hideDividers = hideDividers;
			}

			@Override
			public int getCount() {
				return menus.size();
			}

			@Override
			public Object getItem(int position) {
				return menus.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = LayoutInflater.from(getActivity()).inflate(
							R.layout.product_grid_item, null);
					viewHolder = new BankViewHolder();
					viewHolder.icon = (ImageView) convertView
							.findViewById(R.id.bank_icon);
					viewHolder.nameText = (TextView) convertView
							.findViewById(R.id.bank_name_tv);
					viewHolder.divider = (TextView) convertView
							.findViewById(R.id.below_line);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (BankViewHolder) convertView.getTag();
				}
				viewHolder.icon.setImageResource(menus.get(position)
						.getMenuDrableId());
				viewHolder.nameText.setText(menus.get(position).getMenuName());
				// Example with integer division: in the nine-item first group, hideDividers is
				// false, so only positions 6 to 8 lose their divider. In the six-item last group
				// the limit is 6 - 1 - 6/3 = 3, so positions 3 to 5 lose it and 0 to 2 keep it.
				if (position >= 6
						|| (hideDividers &&
						position >= menus.size() - 1 - menus
								.size() / 3)) {
					viewHolder.divider.setVisibility(View.GONE);
				} else {
					viewHolder.divider.setVisibility(View.VISIBLE);
				}

				return convertView;
			}

			/**
			 * Holds the views of one grid cell, cached in the cell's tag so a recycled cell skips
			 * the findViewById calls.
			 */
			class BankViewHolder {
				ImageView icon;
				TextView nameText;
				TextView divider;
			}
		}

		/**
		 * 内部类 BankRowAdapter 的 ViewHolder
		 */
		class GridHolder {
			/**
			 * The grid inside one list row, which gets a new BankGridAdapter on every getView
			 * call.
			 */
			MyGridView gridView;
		}

	}

}
