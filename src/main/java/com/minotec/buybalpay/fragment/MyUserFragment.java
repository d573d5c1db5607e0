/*
 * Shows a paged, pull-to-refresh list of monthly profit entries for the user type passed in the
 * "type" argument. initData reads that type, and initWidgetActions turns it into category and
 * subtype codes, sets up the list and loads page 1 through getMonthProfit. profitHandler adds each
 * returned page to userList and stores currentPage and pageTotal, which the pull-up listener reads
 * to ask for the next page. Pulling down clears the list and starts again from page 1, and tapping
 * an entry opens ProfitDetailActivity with that entry's phone number.
 */
package com.minotec.buybalpay.fragment;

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

import com.minotec.buybalpay.activity.ProfitDetailActivity;
import com.minotec.buybalpay.adapter.FenRunAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResonseParamsMonthProfit;
import com.minotec.buybalpay.model.UserDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户收益页面
 * 
 */
public class MyUserFragment extends BaseViewPagerFragment {
	//上拉加载下拉刷新刷新
    private PullToRefreshListView listView;
	private FenRunAdapter adapter;
	/**
	 * The same list object is shared with the adapter, so changes to it show after
	 * notifyDataSetChanged.
	 */
	private List<UserDao> userList;
	// 当前页
	private String currentPage = "1";
	// 总页数
	private String pageTotal = "1";
	//请求所需参数
	private String userType;
	/**
	 * getCurrentType sets categoryCode and subtypeCode, and every profit request sends them.
	 */
	private String categoryCode;
	private String subtypeCode;
	// 加密实现类
	private EncryptManager encryptManager;
	private void initRefreshView() {
		// 上拉加载更多，下拉刷新
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// 不显示指示器
		listView.setShowIndicator(false);
		// 下拉刷新
		ILoadingLayout footerloadingLayout = listView.getLoadingLayoutProxy(
				true, false);
		footerloadingLayout.setPullLabel("下拉可以刷新");// 下拉刷新
		footerloadingLayout.setRefreshingLabel("刷新中");// 刷新时
		footerloadingLayout.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
		// 上拉加载更多
		ILoadingLayout headerloadingLayout = listView.getLoadingLayoutProxy(
				false, true);
		headerloadingLayout.setPullLabel("上拉加载更多");// 上拉刷新
		headerloadingLayout.setRefreshingLabel("刷新中");// 刷新时
		headerloadingLayout.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

	}
	//获取当前是哪个页面 
	public void getCurrentType(){
		// The first digit 1 to 3 maps to categoryCode 0 to 2, and the second digit 1 to 5 maps to
		// subtypeCode 0 to 4, so "32" gives "2" and "1". Any other type leaves both codes
		// unchanged, which is null if they were never set.
		if (TextUtils.equals("11", userType)) { 
			categoryCode="0";
			subtypeCode="0";
		}else	if (TextUtils.equals("31", userType)) {
			categoryCode="2";
			subtypeCode="0";
		}else if (TextUtils.equals("21", userType)) {
			categoryCode="1";
			subtypeCode="0";
		}else if (TextUtils.equals("12", userType)) {
			categoryCode="0";
			subtypeCode="1";
		}else if (TextUtils.equals("13", userType)) {
			categoryCode="0";
			subtypeCode="2";
		}else if (TextUtils.equals("14", userType)) {
			categoryCode="0";
			subtypeCode="3";
		}else if (TextUtils.equals("15", userType)) {
			categoryCode="0";
			subtypeCode="4";
		}else if (TextUtils.equals("32", userType)) {
			categoryCode="2";
			subtypeCode="1";
		}
		else if (TextUtils.equals("33", userType)) {
			categoryCode="2";
			subtypeCode="2";
		}
		else if (TextUtils.equals("34", userType)) {
			categoryCode="2";
			subtypeCode="3";
		}
		else if (TextUtils.equals("35", userType)) {
			categoryCode="2";
			subtypeCode="4";
		}
		else if (TextUtils.equals("22", userType)) {
			categoryCode="1";
			subtypeCode="1";
		}else if (TextUtils.equals("23", userType)) {
			categoryCode="1";
			subtypeCode="2";
		}else if (TextUtils.equals("24", userType)) {
			categoryCode="1";
			subtypeCode="3";
		}else if (TextUtils.equals("25", userType)) {
			categoryCode="1";
			subtypeCode="4";
		}
	}
    //请求每月收益
	public void getMonthProfit(String rows,String current){
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();

		} catch (Exception e) {

			e.printStackTrace();
		}
		// rows is the page size, and current is the page number, counting from "1".
		String param = RequestUtils.getMonthprofit(app, encryptManager,
				categoryCode, subtypeCode, rows, current);
		profitHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, param);
	}
	private NetHandler profitHandler = new NetHandler() {
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			// 防止页面未加载完成 过早销毁页面 造成error
			if (getActivity() ==null || getActivity().isFinishing()) {
				return;
			}
			listView.onRefreshComplete();
			Gson gson = new Gson();
			ResonseParamsMonthProfit responseParams = gson.fromJson(msg.obj
					.toString(), ResonseParamsMonthProfit.class);
			//如果响应数据正确 直接添加数据
			currentPage = responseParams.getCurrentPage();
			pageTotal=responseParams.getPageTotal();
			if (responseParams.getAmtList() != null
					&& responseParams.getAmtList().size() != 0) {
				// Pages add up here, and only a pull-down clears userList.
				userList.addAll(responseParams.getAmtList());
				adapter.notifyDataSetChanged();
			} else {

				// A missing or empty list shows the empty view with the no-profit text.
				app.showPullListViewEmpty(getActivity(), listView, "暂无收益");
			}
		}

		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			// On failure or error only the refresh indicator is closed, and the list and page
			// fields stay unchanged.
			listView.onRefreshComplete();
		}

		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			listView.onRefreshComplete();
		}

	};
	@Override
	protected void initData() {
		//获取传入的type
		userType=getArguments().getString("type");
	}

	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_muuser, container,false);
		listView = (PullToRefreshListView) root.findViewById(R.id.myuser_listview);
		return root;
	}
	@Override
	protected void initWidgetActions() {
		// Must run before the first getMonthProfit call, because the request reads the codes it
		// sets.
		getCurrentType();
		//初始化上拉加载 下拉刷新
        initRefreshView();
        // Created before the listeners and the first request, because profitHandler adds into this
        // list.
        userList=new ArrayList<UserDao>();
        adapter = new FenRunAdapter(userList, getActivity());
        listView.setAdapter(adapter);
      //设置刷新和上拉加载的监听事件
  		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
  			@Override
  			public void onPullDownToRefresh(
  					PullToRefreshBase<ListView> refreshView) {

  				    userList.clear();
  				    adapter.notifyDataSetChanged();

  				   // Clears the list first and then reloads page 1, so the data is not shown
  				   // twice.
  				   getMonthProfit("10", "1"); 

  			}

  			@Override
  			public void onPullUpToRefresh(
  					PullToRefreshBase<ListView> refreshView) {

  			// If currentPage is "2" and pageTotal is "5", this asks for page "3". When they are
  			// equal, the toast shows instead.
  			if (Integer.parseInt(currentPage) < Integer
						.parseInt(pageTotal)) {
					getMonthProfit("10", (Integer.parseInt(currentPage)+1)+"");
				}
  				else {
					
					Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT)
							.show();
					// No request is sent here, so no handler closes the pull-up state, and it is
					// closed after 1000 ms instead.
					listView.postDelayed(new Runnable() {

						@Override
						public void run() {
							listView.onRefreshComplete();
						}
					}, 1000);
				}
  			}

  		});
  		//设置点击某个指定项的事件
		  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
						Intent intent=new Intent(getActivity(),ProfitDetailActivity.class);
						// PullToRefreshListView puts a header in front of the inner ListView, so
						// list position 1 is userList index 0.
						intent.putExtra("lowPhoneNum", userList.get(position-1).getPhoneNum());
				          startActivity(intent);
				}				
			});
		// 请求数据
		getMonthProfit("10", "1");
	}
	@Override
	protected void refreshData() {

	}

}
