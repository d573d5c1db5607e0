/*
 * Shows a paged list of users for one category in a pull-to-refresh list. The "type" argument read
 * in initData is mapped by getType into the request. initWidgetActions binds the adapter to the
 * shared userList and loads page 1 with a page size of 10. Pulling down clears the list and
 * reloads page 1, and pulling up asks for the next page only while the current page is below the
 * page total. Every response arrives in httpHandler, which stops the refresh indicator, parses the
 * JSON, updates the paging state and appends rows.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.minotec.buybalpay.adapter.ExpanduserListviewAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsExpanduserList;
import com.minotec.buybalpay.bean.ResponseparamsExpanduser;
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
 * @description 拓展人列表页
 */
public class ExpandUserFragment extends BaseViewPagerFragment {

  private PullToRefreshListView refreshListView;
  private ExpanduserListviewAdapter adapter;
  /**
   * The adapter holds this same instance, so it is only changed in place (clear, addAll) and each
   * change is followed by notifyDataSetChanged; assigning a new list would leave the adapter
   * showing the old one.
   */
  private List<ResponseparamsExpanduser> userList;
  private EncryptManager encryptManager;
  private String type;
  /**
   * Paging state is kept as text from the server and parsed with Integer.parseInt on pull-up, so
   * it must hold decimal digits. With both starting at "1", a pull-up before any response shows
   * the no-more-data toast.
   */
  private String currentPage = "1";
  private String pageTotal = "1";


  /**
   * Mode.BOTH enables the header and footer; proxy (true, false) labels only the header, and
   * (false, true) labels only the footer.
   */
  private void initPullLabels() {
    refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    refreshListView.setShowIndicator(false);
    ILoadingLayout startLabels = refreshListView.getLoadingLayoutProxy(true, false);
    startLabels.setPullLabel("下拉可以刷新");// 刚下拉时，显示的提示
    startLabels.setRefreshingLabel("刷新中");// 刷新时
    startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

    ILoadingLayout endLabels = refreshListView.getLoadingLayoutProxy(false, true);
    endLabels.setPullLabel("上拉加载更多");// 刚上拉时，显示的提示
    endLabels.setRefreshingLabel("刷新中");// 刷新时
    endLabels.setReleaseLabel("松开刷新");// 上拉达到一定距离时，显示的提示
  }

  @Override
  protected void initData() {
    // The fragment needs an arguments bundle here; the adapter built in initWidgetActions wraps
    // the list created on the next line.
    type = getArguments().getString("type");
    userList = new ArrayList<>();
  }

  @Override
  protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_expanduser, container, false);
    refreshListView = (PullToRefreshListView) view.findViewById(R.id.expanduser_listview);
    return view;
  }

  @Override
  protected void initWidgetActions() {
    initPullLabels();
    adapter = new ExpanduserListviewAdapter(getActivity(), userList);
    refreshListView.setAdapter(adapter);
    refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The list is cleared before the request so that page 1 replaces the rows instead of being
        // added after them.
        userList.clear();// 清空旧数据，避免多次下拉后数据重复
        adapter.notifyDataSetChanged();
        getExpanduser("10", "1");
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 还有下一页时请求下一页，否则提示没有更多数据
        if (Integer.parseInt(currentPage) < Integer.parseInt(pageTotal)) {
          // For example, currentPage "2" and pageTotal "5" give a request for page "3"; at "5" and
          // "5" the else branch runs.
          int i=Integer.parseInt(currentPage)+1;
          getExpanduser("10", i+"");

        } else {
          Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
          // No request is sent on this path, so nothing else would end the footer's refreshing
          // state; it is closed after 1000 ms.
          refreshListView.postDelayed(new Runnable() {
            @Override
            public void run() {
              refreshListView.onRefreshComplete();
            }
          }, 1000);
        }

      }
    });
    getExpanduser("10", "1");
  }

  @Override
  protected void refreshData() {

  }

  /**
   * get网络请求
   */
  public void getExpanduser(String pageSize, String currentPage) {
    // A failure in initEncrypt is only logged, and the request is still built and sent.
    encryptManager = app.getAdapter(EncryptManager.class);
    try {
      encryptManager.initEncrypt();
    } catch (Exception e) {
      e.printStackTrace();
    }
    String request = RequestUtils
        .getexpanUser(app, encryptManager, getType(), pageSize, currentPage);

    httpHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, request);
  }

  public String getType() {
    String type0 = "";
    // Maps "1" through "5" to "0" through "4", so "3" gives "2". Any other value, including null,
    // gives "未知".
    if (TextUtils.equals("1", type)) {
      type0 = "0";
    } else if (TextUtils.equals("2", type)) {
      type0 = "1";
    } else if (TextUtils.equals("3", type)) {
      type0 = "2";
    } else if (TextUtils.equals("4", type)) {
      type0 = "3";
    }else if (TextUtils.equals("5", type)) {
      type0 = "4";
    }else {
      type0 = "未知";
    }
    return type0;
  }

  private NetHandler httpHandler = new NetHandler() {
    @Override
    public void onHttpError(Message msg) {
      super.onHttpError(msg);
      // Error and failure both stop the spinner, so a pull does not stay in the refreshing state.
      refreshListView.onRefreshComplete();
    }

    @Override
    public void onHttpFailure(Message msg) {
      super.onHttpFailure(msg);
      refreshListView.onRefreshComplete();
    }

    @Override
    public void onHttpStart(Message msg) {
      super.onHttpStart(msg);
    }

    @Override
    public void onHttpSuccess(Message msg) {
      super.onHttpSuccess(msg);
      // The guard skips view updates once the activity is gone or finishing.
      if (getActivity() != null && !getActivity().isFinishing()) {
        refreshListView.onRefreshComplete();
        ResponseParamsExpanduserList responseParamsExpanduser = new Gson()
            .fromJson(msg.obj.toString(), ResponseParamsExpanduserList.class);
        if (responseParamsExpanduser.getUserList() != null
            && responseParamsExpanduser.getUserList().size() != 0) {
          // Paging state is updated only when rows come back. An empty page keeps the old state
          // and shows the empty view instead.
          currentPage = responseParamsExpanduser.getCurrentPage();
          pageTotal = responseParamsExpanduser.getPageTotal();
          userList.addAll(responseParamsExpanduser.getUserList());
          adapter.notifyDataSetChanged();
        } else {
          app.showPullListViewEmpty(getActivity(), refreshListView, "暂无拓展人");
        }
      }
    }
  };
}
