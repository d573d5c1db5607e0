/*
 * Shows a paged, pull-to-refresh list of IndustryMechntModel entries inside a view pager. initData
 * reads type, systype and title from the arguments, and initWidgetActions wires the list and loads
 * page 1 only when type is 1. getMymechntInfo builds each request through RequestUtils with the
 * EncryptManager. httpHandler parses each reply into IndustryResponseParamsMechntInfo, stores
 * currentPage, pageTotal and platCode, and appends to the shared mchntList that the adapter shows.
 * Pull-down, refreshData and any return from IndustryOpenActivity clear that list and restart from
 * page 1, while pull-up asks for the next page as long as currentPage is below pageTotal.
 */
package com.minotec.buybalpay.industry.industryfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.industry.activity.IndustryOpenActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustryMechntManagerAdapter;
import com.minotec.buybalpay.industry.industrybean.IndustryResponseParamsMechntInfo;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;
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

public class IndustryFragment extends BaseViewPagerFragment {
    /**
     * Holds the last reply's currentPage; it is null until a reply arrives, and onPullUpToRefresh
     * treats null as 0.
     */
    private String currentPage;
    private EncryptManager encryptManager;
    private IndustryMechntManagerAdapter adapter;
    /**
     * Shared list backing the adapter: replies append to it, and every refresh path clears it
     * before asking for page 1.
     */
    private List<IndustryMechntModel> mchntList;
    private PullToRefreshListView listView;
    private String pageTotal;
    /**
     * Taken from the latest reply and passed on to IndustryOpenActivity when an item is tapped.
     */
    private String platCode;
    /**
     * Comes from the arguments, with -1 when the key is missing; only type 1 loads data as soon as
     * the widgets are set up.
     */
    private int type;
    private String sysType;
    private String title;

    /**
     * On error or failure the handler only stops the refresh spinner, so rows already listed are
     * kept.
     */
    private OkhttpNetHandler httpHandler = new OkhttpNetHandler() {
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
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            try {
                // The reply can arrive after the host activity is gone; returning early avoids
                // touching the views of a detached fragment.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                listView.onRefreshComplete();
                Gson gson = new Gson();
                IndustryResponseParamsMechntInfo industryResponseParamsMechntInfo = gson
                        .fromJson(msg.obj.toString(), IndustryResponseParamsMechntInfo.class);
                // Every reply overwrites the paging fields and platCode, with null if the JSON
                // omits them.
                currentPage = industryResponseParamsMechntInfo.getCurrentPage();
                pageTotal = industryResponseParamsMechntInfo.getPageTotal();
                platCode = industryResponseParamsMechntInfo.getPlatCode();
                if (industryResponseParamsMechntInfo.getMchntList() != null) {
                    // Appends rather than replaces, so each page adds rows; a refresh shows fresh
                    // data only because callers clear the list before requesting page 1.
                    mchntList.addAll(industryResponseParamsMechntInfo.getMchntList());
                }
                int size = mchntList == null ? 0 : mchntList.size();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置下拉刷新标签
     */
    private void setupRefreshLabels() {
        // Mode BOTH enables both pull-down and pull-up gestures, which the OnRefreshListener2 in
        // initWidgetActions handles separately.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setShowIndicator(false);
        // (true, false) targets only the header loading layout and (false, true) only the footer,
        // so each end gets its own pull label.
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉可以刷新");
        startLabels.setRefreshingLabel("刷新中");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多");
        endLabels.setRefreshingLabel("刷新中");
        endLabels.setReleaseLabel("松开刷新");
    }

    public void getMymechntInfo(String currentPage) {
        // The EncryptManager is fetched and initialised on every call; an exception during
        // initialisation is only printed, and the request is still sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each argument is turned into text, so a null sysType becomes the string "null"; the
        // literal "10" is passed along with sysType, type and the page.
        String parms = RequestUtils.getIndustryMymechntInfo(app, encryptManager, sysType + "", type + "", currentPage + "", "10");
        httpHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, parms, true);
    }

    @Override
    protected void initData() {
        mchntList = new ArrayList<>();
        Bundle bundle = getArguments();
        // Expects a non-null arguments Bundle; any type other than 1, including the -1 fallback,
        // skips the automatic first load.
        type = bundle.getInt("type", -1);
        sysType = bundle.getString("systype");
        title = bundle.getString("title");
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        listView = (PullToRefreshListView) view.findViewById(R.id.manager_listview);
        return view;
    }

    @Override
    protected void initWidgetActions() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared first because the success handler appends.
                mchntList.clear();
                getMymechntInfo("1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Missing paging values count as 0, so before any reply 0 < 0 fails and the
                // no-more-data toast appears. Example: currentPage "2" with pageTotal "5" requests
                // page 3, while "5" with "5" stops.
                int currPage = currentPage == null ? 0 : Integer.parseInt(currentPage);
                int pageTt = pageTotal == null ? 0 : Integer.parseInt(pageTotal);
                if (currPage < pageTt) {
                    getMymechntInfo((currPage + 1) + "");
                } else {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // No request is sent on this branch, so the spinner is closed here after 1000
                    // ms instead of by httpHandler.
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
                Intent intent = new Intent();
                intent.setClass(getActivity(), IndustryOpenActivity.class);
                // position - 1 skips the header row that the pull-to-refresh list adds, so the
                // first data row at position 1 maps to index 0; the cast requires
                // IndustryMechntModel to be Serializable.
                intent.putExtra("IndustryMechntModel", (Serializable) mchntList.get(position - 1));
                intent.putExtra("platCode", platCode);
                intent.putExtra("systype", sysType);
                intent.putExtra("title", title);
                startActivityForResult(intent, 1);
            }
        });
        setupRefreshLabels();
        // The adapter receives this same mchntList instance, so later clear and addAll calls show
        // up once notifyDataSetChanged runs.
        adapter = new IndustryMechntManagerAdapter(getActivity(), mchntList);
        listView.setAdapter(adapter);
        // Only type 1 loads at setup; other types wait for refreshData or a pull gesture.
        if (type == 1) {
            getMymechntInfo("1");
        }
    }

    @Override
    protected void refreshData() {
        // Empties the list and restarts from page 1, the same as a pull-down.
        mchntList.clear();
        getMymechntInfo("1");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 on every result, whatever the requestCode or resultCode.
        mchntList.clear();
        getMymechntInfo("1");
    }
}
