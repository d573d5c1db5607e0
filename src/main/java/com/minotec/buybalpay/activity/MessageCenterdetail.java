package com.minotec.buybalpay.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minotec.buybalpay.adapter.MessageAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsGuanggao;
import com.minotec.buybalpay.bean.ResponseParamsMsgList;
import com.minotec.buybalpay.fragment.MessgeListFragment;
import com.minotec.buybalpay.imagecycleview.ADInfo;
import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.model.FragmentDao;
import com.minotec.buybalpay.model.MessageCenter;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.MessageUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageCenterdetail extends BaseFragmentActivity {
	private EncryptManager encryptManager;
	private LinearLayout backButton;
	private TextView titleText, summaryText;
	private ImageCycleView adCycleView;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ArrayList<ADInfo> adInfos = new ArrayList<ADInfo>();
	private PullToRefreshListView listView;
	ArrayList<MessageCenter> messageCenters;
	private String selectedMessageId, totalNews;
	private int selectedIndex;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private Fragment currentFragment;
	private List<FragmentDao> fragmentDaos;
	private MessageAdapter messageAdapter;
	private int unreadCount;
	private Set<String> readIds = new HashSet<String>();

	private NetHandler messageHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParamsMsgList params = new Gson().fromJson(msg.obj.toString(), ResponseParamsMsgList.class);
			messageCenters = (ArrayList<MessageCenter>) params.getList();
			if (null != messageCenters && messageCenters.size() != 0) {
				totalNews = params.getTotalnews();
				unreadCount = Integer.parseInt(params.getList().get(0).getUnreadMsgCount());
				app.getBaseBean().setUnReadNum(Integer.parseInt(params.getList().get(0).getUnreadMsgCount()));
				MessageUtil.refreshMsgCount(MessageCenterdetail.this, Integer.parseInt(params.getList().get(0).getUnreadMsgCount()));
				messageAdapter = new MessageAdapter(messageCenters, MessageCenterdetail.this, true);
				listView.setAdapter(messageAdapter);
				setOption();
				summaryText.setText("共有" + params.getTotalnews() + "条消息，有" + params.getList().get(0).getUnreadMsgCount() + "条未读");
			} else {
				app.showPullListViewEmpty(MessageCenterdetail.this, listView, "暂无消息");
				app.getBaseBean().setUnReadNum(0);
				MessageUtil.refreshMsgCount(MessageCenterdetail.this, 0);
			}
		}
	};

	public void getMessage() {

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String bankRequest = RequestUtils.getMessageList(app, encryptManager);
		messageHandler.getHttpsResponse(MessageCenterdetail.this, Constant.MOBILE_FRONT, bankRequest, true);
	}

	private ImageCycleView.ImageCycleViewListener adListener = new ImageCycleView.ImageCycleViewListener() {
		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
		}

		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			imageLoader.displayImage(imageURL, imageView, displayOptions);
		}

	};

	// 获取广告信息
	private NetHandler adHandler = new NetHandler() {
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParamsGuanggao params = new Gson().fromJson(msg.obj.toString(), ResponseParamsGuanggao.class);
			if (params.getNewList() != null && params.getNewList().size() != 0) {
				for (int i = 0; i < params.getNewList().size(); i++) {
					ADInfo info = new ADInfo();
					info.setUrl(params.getNewList().get(i).getImgUrl() + params.getNewList().get(i).getImg());
					info.setContent("top-->" + i);

					adInfos.add(info);
				}
				adCycleView.setImageResources(adInfos, adListener);
			}

		}
	};

	public void getguanggao() {

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String bankRequest = RequestUtils.getGuangaoInfo(app, encryptManager, "1");
		adHandler.getHttpsResponse(MessageCenterdetail.this, Constant.MOBILE_FRONT, bankRequest, false);

	}

	public Fragment gettoFragment(List<FragmentDao> fragmentDaos, int option) {

		for (FragmentDao fragmentDao : fragmentDaos) {

			if (option == fragmentDao.getOption()) {
				return fragmentDao.getFragment();
			}
		}

		return null;

	}

	@Override
	protected void initData() {
		fragmentDaos = new ArrayList<FragmentDao>();
		selectedMessageId = getIntent().getStringExtra("messageId");
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer()).imageScaleType(ImageScaleType.EXACTLY).build();

	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_center_detail);
		backButton = (LinearLayout) findViewById(R.id.action_bar_left);
		titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		titleText.setText("消息详情");
		adCycleView = (ImageCycleView) findViewById(R.id.tuiguang_detail_viewpager);
		summaryText = (TextView) findViewById(R.id.weidunum_tv);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if (ViewUtil.isFastClick()) {
					return;
				}
				messageAdapter.setSelectItem(position);
				messageAdapter.notifyDataSetInvalidated();
				fragmentManager = getSupportFragmentManager();
				fragmentTransaction = fragmentManager.beginTransaction();
				Fragment fragment = (MessgeListFragment) gettoFragment(fragmentDaos, position);
				if (fragmentDaos.size() > 0 && null != fragment) {

					if (fragment.isAdded()) {
						fragmentTransaction.hide(currentFragment).show(fragment);
					} else {
						fragmentTransaction.hide(currentFragment).add(androidx.legacy.v4.R.id.right, fragment);
					}

				} else {
					fragment = new MessgeListFragment();
					FragmentDao fragmentDao = new FragmentDao();
					fragmentDao.setOption(position);
					fragmentDao.setFragment(fragment);
					fragmentDaos.add(fragmentDao);
					Bundle bundle = new Bundle();
					bundle.putString("id", messageCenters.get(position).getId());
					bundle.putString("isRead", messageCenters.get(position).getIsRead());
					fragment.setArguments(bundle);
					if (null == currentFragment)
						fragmentTransaction.add(androidx.legacy.v4.R.id.right, fragment);
					else
						fragmentTransaction.hide(currentFragment).add(androidx.legacy.v4.R.id.right, fragment);
				}
				fragmentTransaction.commit();
				currentFragment = fragment;
				if (TextUtils.equals("0", messageCenters.get(position).getIsRead()) && readIds.add(messageCenters.get(position).getId())) {
					unreadCount--;
					summaryText.setText("共有" + totalNews + "条消息，有" + unreadCount + "条未读");
				}

			}
		});
	}

	@Override
	protected void initWidgetAciotns() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		getMessage();

		getguanggao();

	}

	@Override
	protected void onPause() {
		super.onPause();
		adCycleView.pushImageCycle();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adCycleView.startImageCycle();
	}

	public void setOption() {
		// select the message whose id was passed in via the intent
		for (int i = 0; i < messageCenters.size(); i++) {
			if (TextUtils.equals(selectedMessageId, messageCenters.get(i).getId())) {
				selectedIndex = i;
				break;
			}
		}

		messageAdapter.setSelectItem(selectedIndex);
		messageAdapter.notifyDataSetInvalidated();
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		Fragment fragment = (MessgeListFragment) gettoFragment(fragmentDaos, selectedIndex);
		if (fragmentDaos.size() > 0 && null != fragment) {

			if (fragment.isAdded()) {
				fragmentTransaction.hide(currentFragment).show(fragment);
			} else {
				fragmentTransaction.hide(currentFragment).add(androidx.legacy.v4.R.id.right, fragment);
			}

		} else {
			fragment = new MessgeListFragment();
			FragmentDao fragmentDao = new FragmentDao();
			fragmentDao.setOption(selectedIndex);
			fragmentDao.setFragment(fragment);
			fragmentDaos.add(fragmentDao);
			Bundle bundle = new Bundle();
			bundle.putString("id", messageCenters.get(selectedIndex).getId());
			bundle.putString("isRead", messageCenters.get(selectedIndex).getIsRead());
			fragment.setArguments(bundle);
			if (null == currentFragment)
				fragmentTransaction.add(androidx.legacy.v4.R.id.right, fragment);
			else
				fragmentTransaction.hide(currentFragment).add(androidx.legacy.v4.R.id.right, fragment);
		}
		fragmentTransaction.commit();
		currentFragment = fragment;
	}
}
