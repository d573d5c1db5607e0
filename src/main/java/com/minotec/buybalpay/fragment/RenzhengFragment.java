/*
 * Shows a paged list of merchant verification records for the category passed in the "type"
 * argument, fetched with encrypted HTTPS requests. Pulling down clears the list and reloads page
 * 1, and pulling up requests the next page while currentPage is below pageTotal. The shared
 * httpHandler appends each response's rows to merchantList and stores the paging values the next
 * pull-up reads. Tapping a row opens its detail screen, and a RESULT_OK return reloads from page
 * 1.
 */
package com.minotec.buybalpay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.RenZhengDetailActivity;
import com.minotec.buybalpay.adapter.RenzhengMerchntListAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsRenzhengmerinfo;
import com.minotec.buybalpay.model.RenzhengModel;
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
import java.util.List;

/**
 *实名认证
 */
public class RenzhengFragment extends BaseViewPagerFragment implements View.OnClickListener{

	private EncryptManager encryptManager;

	private String type;
	private PullToRefreshListView listView;
	private RenzhengMerchntListAdapter adapter;
	private List<RenzhengModel> merchantList;

	private String currentPage;
	/**
	 * Starts at "1", so a pull-up before any response finds 1 < 1 false and only shows the
	 * no-more-data toast.
	 */
	private String pageTotal="1";

	@Override
	protected void initData() {
		// Only the value "0" triggers the automatic first load at the end of initWidgetActions;
		// other types wait for a pull or refreshData.
		type = getArguments().getString("type");
		currentPage = "1";
		merchantList = new ArrayList<RenzhengModel>();

	}

	@Override
	protected View initViews(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_manager,
				container, false);
		listView = (PullToRefreshListView) contentView
				.findViewById(R.id.manager_listview);
		return contentView;
	}

	@Override
	protected void initWidgetActions() {
		initPullRefresh();
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Responses append to merchantList, so a page-1 reload must clear it first to
				// avoid duplicate rows.
				merchantList.clear();
				adapter.notifyDataSetChanged();
				getMymechntInfo("1");
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {

				// For example, currentPage "2" and pageTotal "3" requests page "3"; with both at
				// "3" the else branch runs instead.
				if (Integer.parseInt(currentPage) < Integer
						.parseInt(pageTotal)) {
					getMymechntInfo(""
							+ (Integer.parseInt(currentPage) + 1));
				} else {
					Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();

					// No request is sent here, so the footer's refreshing state is ended after
					// 1000 ms.
					listView.postDelayed(new Runnable() {
						@Override
						public void run() {
							listView.onRefreshComplete();
						}
					}, 1000);
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent=new Intent(getActivity(),RenZhengDetailActivity.class);
				// The pull-to-refresh list puts its header at position 0, so position-1 is the
				// index into merchantList.
				intent.putExtra("model",(Serializable)merchantList.get(position-1));
				// Request code 2 is the one onActivityResult checks before reloading.
				startActivityForResult(intent,2);
			}
		});
		// Until this line runs, adapter is null, which is why onActivityResult and refreshData
		// check it before notifying.
		adapter = new RenzhengMerchntListAdapter(getActivity(), merchantList,"0");
		listView.setAdapter(adapter);
		if (TextUtils.equals("0",type)) {
			getMymechntInfo("1");
		}
	}

	private OkhttpNetHandler httpHandler = new OkhttpNetHandler() {

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			listView.onRefreshComplete();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			listView.onRefreshComplete();
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			// Every callback that receives a response ends the pull indicator, so the list does
			// not stay stuck in its refreshing state.
			listView.onRefreshComplete();
			Gson gson=new Gson();
			ResponseParamsRenzhengmerinfo responseParamsMyMerchant=gson.fromJson(msg.obj.toString(), ResponseParamsRenzhengmerinfo.class);
			// Paging state comes from the server as strings, and onPullUpToRefresh parses it with
			// Integer.parseInt.
			currentPage = responseParamsMyMerchant.getCurrentPage();
			pageTotal = responseParamsMyMerchant.getPageTotal();
			if(responseParamsMyMerchant.getMchntRealList() != null){
				merchantList.addAll(responseParamsMyMerchant.getMchntRealList());
			}


			// Checks the total gathered so far, so the toast appears only when no page has
			// returned any rows.
			if (merchantList == null || merchantList.size() == 0) {
				Toast.makeText(getActivity(), "暂无查询结果", Toast.LENGTH_SHORT).show();
			}
			adapter.notifyDataSetChanged();
		}
	};

	// 初始化下拉刷新
	private void initPullRefresh() {
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// 不显示刷新指示箭头
		listView.setShowIndicator(false);

		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉可以刷新");// 刚下拉时显示的标签
		startLabels.setRefreshingLabel("刷新中");// 刷新时显示的标签
		startLabels.setReleaseLabel("松开刷新");

		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉加载更多");
		endLabels.setRefreshingLabel("刷新中");
		endLabels.setReleaseLabel("松开刷新");
	}

	/**
	 * The parameter shadows the field; the field changes only when a response arrives in
	 * onHttpSuccess.
	 */
	public void getMymechntInfo(String currentPage) {
		// 获取管理类对象
		encryptManager = app
				.getAdapter(EncryptManager.class);
		// 初始化密钥信息
		try {
			// A failure here is only printed, and the request is still built and sent.
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 请求参数编码
		String encrypt = RequestUtils.getRenzhengMerInfo(
				app,
				encryptManager,
				type,
				currentPage + "",
				15 + "");
		// The response is delivered asynchronously to httpHandler, which updates the list and
		// paging fields.
		httpHandler.getHttpsResponse(getActivity(),
				Constant.MOBILE_FRONT, encrypt, true);
	}

	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		// Only a RESULT_OK return from the detail screen started with code 2 reloads the list.
		if(requestCode==2&&resultCode==Activity.RESULT_OK){
			merchantList.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			getMymechntInfo("1");
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void refreshData() {
		// Same clear-then-reload-page-1 sequence as a pull-down, used when the pager asks this
		// fragment to refresh.
		merchantList.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		getMymechntInfo("1");
	}
}
