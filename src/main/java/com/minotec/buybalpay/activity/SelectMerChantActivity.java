/*
 * Shows a paged, pull-to-refresh list of merchants and opens JoinNetModleActivity for the merchant
 * tapped. The intent's "type" extra picks the title and the busiSt code sent with each request.
 * "yesterday" uses 6015 and "month" uses 6016; any other value sets a default title and loads
 * nothing until the user pulls. Every request goes from getMymechntInfo to netHandler, whose
 * success callback appends results to the shared merchants list behind the adapter and stores
 * currentPage and pageTotal, which the pull-up handler reads to decide whether to ask for the next
 * page. initData must run before initWidgetAciotns, because the adapter is built on merchants.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.adapter.MercharnListAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.ResponseparamsMymechen;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectMerChantActivity extends BaseFragmentActivity implements View.OnClickListener {
	/*
	* 标题栏布局
	*/
	private LinearLayout actionBarLeft, actionBarRight;
	private TextView actionBarTitle;
	private ImageView actionBarSearchIcon;

	private PullToRefreshListView merchantListView;

	private List<RequestParamsMerchntInfo> merchants;
	private MercharnListAdapter merchantAdapter;

	/**
	 * Value of the "type" extra, compared against "yesterday" and "month" to choose the title and
	 * the request code. It is null when the extra is absent, which falls into the default branch.
	 */
	private String queryType;
	//图片链接
	private String imageUrl;
	//第几页
	private String currentPage;
	//页数
	private String pageTotal;
	/**
	 * Fetched again from app on every call to getMymechntInfo.
	 */
	private EncryptManager encryptManager;

	/**
	 * Enables pulling in both directions and hides the indicator. getLoadingLayoutProxy(true,
	 * false) targets only the top refresh layout and (false, true) only the bottom load-more
	 * layout, so each end gets its own labels.
	 */
	private void setupPullToRefresh(){
		merchantListView.setMode(PullToRefreshBase.Mode.BOTH);
		merchantListView.setShowIndicator(false);
		ILoadingLayout startLabels = merchantListView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("\u4e0b\u62c9\u53ef\u4ee5\u5237\u65b0");
		startLabels.setRefreshingLabel("\u5237\u65b0\u4e2d");
		startLabels.setReleaseLabel("\u677e\u5f00\u5237\u65b0");
		ILoadingLayout endLabels = merchantListView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
		endLabels.setRefreshingLabel("\u5237\u65b0\u4e2d");
		endLabels.setReleaseLabel("\u677e\u5f00\u5237\u65b0");
	}

	/**
	 * Success, failure and error each call onRefreshComplete, so the header or footer stops its
	 * refreshing state whatever the outcome.
	 */
	private OkhttpNetHandler netHandler = new OkhttpNetHandler(){
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}
		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			merchantListView.onRefreshComplete();
			// The body is parsed without a signature check. The image URL and paging fields
			// overwrite the values from the previous page.
			ResponseparamsMymechen responseParams = new Gson().fromJson(msg.obj.toString(), ResponseparamsMymechen.class);
			imageUrl = responseParams.getImgUrl();
			currentPage = responseParams.getCurrentPage();
			pageTotal = responseParams.getPageTotal();
			if (responseParams.getMchntList()!=null){
				// Appends rather than replaces, so pages accumulate. A pull-down clears the list
				// first, so a refresh starts again from an empty list.
				merchants.addAll(responseParams.getMchntList());
			}
			// An empty list after appending means no merchants at all, so the empty-state view is
			// shown instead of notifying the adapter.
			if (merchants == null || merchants.size() == 0){
				app.showPullListViewEmpty(SelectMerChantActivity.this,merchantListView,"\u6682\u65e0\u65b0\u589e\u5546\u6237");
			}else {
				merchantAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			merchantListView.onRefreshComplete();
			merchantAdapter.notifyDataSetChanged();
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			merchantListView.onRefreshComplete();
			merchantAdapter.notifyDataSetChanged();
		}
	};
	/**
	 * Sends one page request. page is a 1-based number as a string, and every caller here passes
	 * "10" as pageSize. If initEncrypt throws, the stack trace is printed and the request is still
	 * built and sent.
	 */
	public void getMymechntInfo(String busiSt, String page, String pageSize){
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String requestBody = RequestUtils.getNewaddmechnt(app,encryptManager,busiSt,page,pageSize);
		netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,requestBody,Boolean.FALSE);
	}

	/**
	 * Built lazily on the first gettypeName call. Maps merchant type codes "0" to "4" to the
	 * labels passed as the next screen's pageTitle.
	 */
	HashMap<String, String> typeNames;
	public String gettypeName(String typecode){
		if (typeNames == null){
			typeNames = new HashMap<String,String>();
			typeNames.put("0","\u4e2a\u4f53\u5de5\u5546\u6237");
			typeNames.put("1","\u5c0f\u5fae\u5546\u6237");
			typeNames.put("2","\u4f01\u4e1a");
			typeNames.put("3","\u4e8b\u4e1a\u5355\u4f4d");
			typeNames.put("4","\u5176\u4ed6\u7ec4\u7ec7");
		}
		// Any other code, or null, returns null, so pageTitle is then null.
		return typeNames.get(typecode);
	}
	@Override
	protected void initData() {
		queryType = getIntent().getStringExtra("type");
		merchants = new ArrayList<>();
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_selectmerchant);
	}

	@Override
	protected void initWidgetAciotns() {
		actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		actionBarSearchIcon = (ImageView) findViewById(R.id.action_bar_iv);
		actionBarRight = (LinearLayout) findViewById(R.id.action_bar_right_iv);

		merchantListView = (PullToRefreshListView) findViewById(R.id.select_listview);

		//商户列表
		merchantAdapter = new MercharnListAdapter(this, merchants,null,"1");
		// The adapter holds the same merchants list object. Changing merchants and then calling
		// notifyDataSetChanged is how the list on screen is updated.
		merchantListView.setAdapter(merchantAdapter);
		//上下拉刷新
		setupPullToRefresh();

		//标题栏设置
		actionBarSearchIcon.setImageResource(R.drawable.btn_sousuo);
		actionBarLeft.setOnClickListener(this);
		actionBarRight.setOnClickListener(this);

		merchantListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SelectMerChantActivity.this, JoinNetModleActivity.class);
				intent.putExtra("imagurl", imageUrl);
				// The pull-to-refresh list counts its header row in position, so position-1
				// indexes merchants. The merchant's type is also stored on the app's base bean
				// before the next screen starts.
				app.getBaseBean().setUserType(merchants.get(position-1).getMchntType());
				intent.putExtra("request", (Serializable) merchants.get(position-1));
				intent.putExtra("pageTitle",gettypeName(merchants.get(position-1).getMchntType()));
				// operaType is 2 when the merchant status is 11, 2, 3, 6, 8 or 10, and 3 for any
				// other status, including null. For example, status "6" gives 2 and status "9"
				// gives 3.
				intent.putExtra("operaType",
						TextUtils.equals("11",merchants.get(position-1).getMchntSt())
				|| TextUtils.equals("2",merchants.get(position-1).getMchntSt())
				|| TextUtils.equals("3",merchants.get(position-1).getMchntSt())
				|| TextUtils.equals("6",merchants.get(position-1).getMchntSt())
				|| TextUtils.equals("8",merchants.get(position-1).getMchntSt())
				|| TextUtils.equals("10",merchants.get(position-1).getMchntSt())?2:3);
				// Status 9 also adds mechenttrade=1, alongside operaType 3.
				if (TextUtils.equals("9",merchants.get(position-1).getMchntSt())){
					intent.putExtra("mechenttrade",1);
				}
				startActivity(intent);
			}
		});

		//listview上下拉刷新
		merchantListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Clearing before fetching page 1 lets the success callback's addAll rebuild the
				// list instead of appending duplicates.
				merchants.clear();
				merchantAdapter.notifyDataSetChanged();
				// Any type other than "yesterday" refreshes with 6016, including the default
				// select screen.
				getMymechntInfo(TextUtils.equals("yesterday",queryType) ? "6015" : "6016","1","10");
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Requests the next page while currentPage is below pageTotal, or page 1 when no
				// page has loaded yet (currentPage is null). For example, currentPage "2" with
				// pageTotal "5" requests "3", while currentPage "5" shows the no-more-data toast.
				if (currentPage == null || Integer.parseInt(currentPage) < Integer.parseInt(pageTotal)){
					getMymechntInfo(TextUtils.equals("yesterday",queryType) ? "6015" : "6016",(currentPage == null ? 1 : Integer.parseInt(currentPage)+1)+ "","10");
				}else {
					Toast.makeText(SelectMerChantActivity.this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", Toast.LENGTH_SHORT).show();
					// No request is made in this branch, so this delayed call is the only thing
					// that ends the footer's refreshing state.
					merchantListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							merchantListView.onRefreshComplete();
						}
					}, 1000);
				}
			}
		});

		// Only these two types load on open and hide the right-hand button. Other types keep that
		// button, which opens SearchActivity.
		if (TextUtils.equals("yesterday",queryType)){
			actionBarTitle.setText("\u6628\u65e5\u65b0\u589e\u5546\u6237");
			actionBarRight.setVisibility(View.GONE);
			getMymechntInfo("6015","1","10");
		}else if (TextUtils.equals("month",queryType)){
			actionBarTitle.setText("\u672c\u6708\u65b0\u589e\u5546\u6237");
			actionBarRight.setVisibility(View.GONE);
			getMymechntInfo("6016","1","10");
		}else {
			actionBarTitle.setText("\u9009\u62e9\u5546\u6237");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.action_bar_left :
				finish();
				break;
			case R.id.action_bar_right_iv :
				startActivity(new Intent(this, SearchActivity.class));
				break;
		}
	}
}
