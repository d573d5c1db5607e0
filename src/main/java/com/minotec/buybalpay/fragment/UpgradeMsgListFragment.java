/*
 * Shows upgrade messages in a pull-to-refresh list on a view-pager page. initViews inflates the
 * layout, sets the title, hides the back area and attaches UpgradeAdapter. Both a pull-down and
 * refreshData call requestUpgradeMsg, which prepares encryptManager and posts the request through
 * netHandler. The handler parses the JSON reply, checks its signature with that same
 * encryptManager and hands the rows to the adapter. Every success, failure or error callback ends
 * the refresh animation.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.adapter.UpgradeAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.RespParamsUpgradeMsg;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 *
 *升级详情
 */

public class UpgradeMsgListFragment extends BaseViewPagerFragment {

    PullToRefreshListView refreshListView;
    private UpgradeAdapter adapter;

    @Override
    protected void initData() {



    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upgrade2, container, false);
        TextView title = (TextView) view.findViewById(pub.devrel.easypermissions.R.id.action_bar_title);
        title.setText("升级");

        LinearLayout backLayout = (LinearLayout) view.findViewById(R.id.action_bar_left);
        backLayout.setVisibility(View.GONE);
        refreshListView = (PullToRefreshListView)view.findViewById(R.id.listview);
        adapter = new UpgradeAdapter(getActivity(),this);
        refreshListView.setAdapter(adapter);
        initRefreshLabels();

        return view;
    }

    @Override
    protected void initWidgetActions() {

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                requestUpgradeMsg();
            }
        });
    }

    @Override
    protected void refreshData() {
        requestUpgradeMsg();

    }

    private void initRefreshLabels()
    {
        // The pull-down labels are set to Chinese prompts. The pull-up labels are set to empty
        // strings, so pulling from the bottom shows no text.
        ILoadingLayout startLabels = refreshListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉可以刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("刷新中");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = refreshListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("");// 刚上拉时，显示的提示
        endLabels.setLastUpdatedLabel("");
        endLabels.setReleaseLabel("");// 上拉达到一定距离时，显示的提示
    }

    /**
     * Each callback calls onRefreshComplete, so the header spinner stops on success, failure or
     * error alike.
     */
    NetHandler netHandler = new NetHandler() {
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            refreshListView.onRefreshComplete();
            String respBodyStr = msg.obj.toString();
            Gson gson = new Gson();
            RespParamsUpgradeMsg resp = gson.fromJson(respBodyStr ,RespParamsUpgradeMsg.class);
            // Verification uses the encryptManager that requestUpgradeMsg assigned, so a reply can
            // only be checked after that method has run.
            boolean signRslt = SignUtil.verfyParams(encryptManager,resp,null);
            if(signRslt)
            {
                List<RespParamsUpgradeMsg.ListBean> list = resp.getList();
                // An empty list returns early and leaves the adapter's earlier rows on screen.
                if(list.isEmpty()||list.size() == 0 ){
                    return;
                }
                adapter.setdata(list);
                adapter.notifyDataSetChanged();

            }else
            {
                Toast.makeText(getActivity(),"验签失败",Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            refreshListView.onRefreshComplete();
        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            refreshListView.onRefreshComplete();
        }

    };

    private EncryptManager encryptManager;
    public void requestUpgradeMsg()
    {
        // The encryptManager is fetched again for each request. A failure in initEncrypt is only
        // printed, and the request is still sent.
        encryptManager = app.getAdapter(EncryptManager.class);

        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reqBodyStr = RequestUtils.getUpgradeMsg(app, encryptManager);

        // The reply does not return here. It arrives later through netHandler's callbacks, which
        // fill the list.
        netHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, reqBodyStr, false);

    }
}
