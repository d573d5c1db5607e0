/*
 * A pull-to-refresh list shows one of several merchant lists, chosen by the "type" argument. For
 * type "2" the rows are users read from the local database through DBManager. For every other type
 * the rows come from the server fifteen at a time, and mchntHandler appends them to merchantList.
 * initData turns the type into a queryType, and initWidgetActions builds the matching adapter and,
 * for type "1", starts the first fetch. Tapping a row opens JoinNetModleActivity with
 * type-dependent extras, and the result callback reloads the list.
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

import com.minotec.buybalpay.activity.JoinNetModleActivity;
import com.minotec.buybalpay.adapter.MercharnListAdapter;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.ResponseparamsMymechen;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.bean.BaseBean;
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

public class ManagerFragmnt extends BaseViewPagerFragment implements View.OnClickListener {

    private PullToRefreshListView listView;
    private MercharnListAdapter adapter;
    /**
     * Value of the "type" argument: "2" selects the local user list, while "1", "3", "4" and "5"
     * select server-backed merchant lists.
     */
    private String type;
    private List<User> users;
    private List<RequestParamsMerchntInfo> merchantList;
    private String imageUrl;
    private EncryptManager encryptManager;
    /**
     * Query code sent with every request, set in initData: type "1" gives "1", "3" gives "0", "4"
     * gives "11", and "2" and "5" give "2".
     */
    private String queryType;
    /**
     * Page numbers kept as strings from the last successful response; pageTotal stays null until
     * one arrives, and that blocks loading more pages.
     */
    private String currentPage;
    private String pageTotal;
    /**
     * Set when the user refreshes. Only then does an empty result show a toast, so the automatic
     * first load of type "1" stays silent.
     */
    private boolean queried;
    /**
     * Built lazily by gettypeName.
     */
    HashMap<String ,String> typeNames;

    /**
     * Handles every getMymechntInfo response; each outcome except start ends the refresh animation
     * so the list indicator does not spin forever.
     */
    private OkhttpNetHandler mchntHandler = new OkhttpNetHandler(){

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
            listView.onRefreshComplete();
            // Image URL and paging state are overwritten by each response, so they always describe
            // the most recent page.
            ResponseparamsMymechen bean = new Gson().fromJson(msg.obj.toString(),ResponseparamsMymechen.class);
            imageUrl = bean.getImgUrl();
            currentPage=bean.getCurrentPage();
            pageTotal=bean.getPageTotal();
            if (bean.getMchntList()!=null){
                // Appends rather than replaces, so callers that want page 1 fresh clear
                // merchantList first. Example: page 1 brings 15 items, then page 2 adds its items
                // after them.
                merchantList.addAll(bean.getMchntList());
            }
            if ((merchantList==null ||merchantList.size()==0) &&queried){
                Toast.makeText(getActivity(),"暂无查询结果",Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
        }
    };


    /**
     * Builds an encrypted request for the given page with queryType and page size "15", then sends
     * it; the result arrives in mchntHandler. An initEncrypt failure is only printed and the
     * request is still sent.
     */
    public void getMymechntInfo(String currentPageTemp){
        encryptManager=app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = RequestUtils.getMymechntInfo(app, encryptManager,queryType,""+currentPageTemp,"15");

        mchntHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,content,true);

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_manager,parentView,false);
         listView= (PullToRefreshListView) view.findViewById(R.id.manager_listview);
        return view;
    }

    @Override
    protected void initWidgetActions() {
        initPullLabels();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                queried=true;
               // Type "2" data is local, so a pull just closes the indicator after one second.
               if (TextUtils.equals("2",type)){
                   listView.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           listView.onRefreshComplete();
                       }
                   },1000);
               }else {
                   // Clearing before requesting page 1 keeps the handler's append from duplicating
                   // rows.
                   merchantList.clear();
                   adapter.notifyDataSetChanged();
                   getMymechntInfo("1");
               }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (TextUtils.equals("2",type)){
                    Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    },1000);
                }else {
                    // Example: with currentPage "2" and pageTotal "3", page "3" is requested. When
                    // the two are equal, or no response has arrived yet, a no-more-data toast
                    // shows instead.
                    if (pageTotal!=null && Integer.parseInt(currentPage)<Integer.parseInt(pageTotal)){

                        getMymechntInfo(""+(Integer.parseInt(currentPage)+1));
                    }else {
                        Toast.makeText(getActivity(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                        listView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.onRefreshComplete();
                            }
                        },1000);
                    }
                }

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // operaType is 1 with the user id for type "2", 3 for types "1", "3" and "5" (type
                // "1" also adds mechenttrade), and 2 for type "4". Each branch sets the app-wide
                // user type to the row's merchant type before launch.
                Intent intent=new Intent(getActivity(), JoinNetModleActivity.class);
                intent.putExtra("imagurl",imageUrl);
                // position - 1 skips the pull-to-refresh header row
                if (TextUtils.equals("2",type)){
                    BaseBean baseBean = app.getBaseBean();
                    baseBean.setUserType(users.get(position-1).getMerType());
                    intent.putExtra("key",users.get((position-1)).getId());
                    intent.putExtra("operaType",1);
                    intent.putExtra("pageTitle",gettypeName(users.get((position-1)).getMerType() ));
                }
                if (TextUtils.equals("1",type)){
                    app.getBaseBean().setUserType(merchantList.get(position-1).getMchntType());
                    intent.putExtra("request",(Serializable)merchantList.get((position-1)));
                    intent.putExtra("pageTitle",gettypeName(merchantList.get((position-1)).getMchntType()));
                    intent.putExtra("operaType",3);
                    intent.putExtra("mechenttrade",1);
                }
                if (TextUtils.equals("3",type)||TextUtils.equals("5",type)){
                    app.getBaseBean().setUserType(merchantList.get(position-1).getMchntType());
                    intent.putExtra("request",(Serializable)merchantList.get((position-1)));
                    intent.putExtra("pageTitle",gettypeName(merchantList.get((position-1)).getMchntType()));
                    intent.putExtra("operaType",3);
                }
                if (TextUtils.equals("4",type)){
                    app.getBaseBean().setUserType(merchantList.get(position-1).getMchntType());
                    intent.putExtra("request",(Serializable)merchantList.get((position-1)));
                    intent.putExtra("pageTitle",gettypeName(merchantList.get((position-1)).getMchntType()));
                    intent.putExtra("operaType",2);
                }
                // Request code 1; onActivityResult reloads without checking the request or result
                // code.
                startActivityForResult(intent,1);
            }
        });
        // For type "2" with no users, an empty view is shown and the method returns before
        // setAdapter runs.
        if (TextUtils.equals("2",type)){
            adapter=new MercharnListAdapter(getActivity(),null,users,"0");
            if (users==null||users.size()==0){
                app.showPullListViewEmpty(getActivity(),listView,"暂无记录");
                return;
            }
        }
        else {
            adapter=new MercharnListAdapter(getActivity(),merchantList,null,"0");
            // Only type "1" loads here; types "3", "4" and "5" wait for refreshData or a pull.
            if (TextUtils.equals("1",type)){
                getMymechntInfo("1");
            }
        }
        listView.setAdapter(adapter);

    }

    private void initPullLabels() {
        // BOTH lets the list be pulled at either end, which drives onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setShowIndicator(false);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉可以刷新");
        startLabels.setRefreshingLabel("刷新中");
        startLabels.setReleaseLabel("松开刷新");

        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多");
        endLabels.setRefreshingLabel("刷新中");
        endLabels.setReleaseLabel("松开刷新");
    }

    @Override
    protected void initData() {
        // The fields set here are read later by initWidgetActions and by the handlers.
        type=getArguments().getString("type");
        currentPage="1";
        if (TextUtils.equals("2",type)){
            queryType="2";
            users=DBManager.searchAlluser(BaseApplaction.getDaoInstant(),app.getBaseBean().getUserId());
        }
        // Created for every type, so the later clear and addAll calls always have a list.
        merchantList=new ArrayList<>();
        if(TextUtils.equals("1",type)){
            queryType="1";
        }
        if(TextUtils.equals("3",type)){
            queryType="0";
        }
        if(TextUtils.equals("4",type)){
            queryType="11";
        }
        if (TextUtils.equals("5",type)){
            queryType="2";
        }


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the detail screen closes, type "2" re-reads its users and attaches a new adapter,
        // with a null result replaced by an empty list. Type "4" re-fetches page 1, and other
        // types are left unchanged.
        if (TextUtils.equals("2",type)){
            queryType="2";
            users=DBManager.searchAlluser(BaseApplaction.getDaoInstant(),app.getBaseBean().getUserId());
            if (users==null){
                users=new ArrayList<>();
            }
            adapter=new MercharnListAdapter(getActivity(),null,users,"0");
            listView.setAdapter(adapter);
        }
        if (TextUtils.equals("4",type)){
            merchantList.clear();
            adapter.notifyDataSetChanged();
            getMymechntInfo("1");
        }
    }

    @Override
    protected void refreshData() {
        // Marking queried makes an empty result show a toast; type "2" is not reloaded here.
        queried=true;
        if (!TextUtils.equals("2",type)){
            merchantList.clear();
            adapter.notifyDataSetChanged();
            getMymechntInfo("1");
        }
    }


    /**
     * Returns the display name for merchant type codes "0" to "4", and null for any other code.
     * The map is built on the first call.
     */
    public String gettypeName(String typeId){
        if (typeNames==null){
            typeNames=new HashMap<>();
            typeNames.put("0","个体工商户");
            typeNames.put("1","小微商户");
            typeNames.put("2","企业");
            typeNames.put("3","事业单位");
            typeNames.put("4","其他组织");
        }
        return typeNames.get(typeId);
    }
}
