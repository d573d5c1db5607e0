/*
 * Lets the user search merchants by a query and page through the results in a pull-to-refresh
 * list. Submitting a query clears the list, attaches a fresh adapter over that same list and
 * requests page 1. Pulling down repeats page 1, and pulling up asks for the next page while the
 * server's current page is below its total. Each success appends the returned merchants and stores
 * the image URL and page counters that later pulls and item clicks read. The "opertype" extra
 * chooses the request code and, on item click, whether the detail screen or the device-binding
 * screen opens.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.minotec.buybalpay.adapter.MercharnListAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.ResponseparamsMymechen;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.KeyBoardUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 *   搜索商户
 */
public class SearchActivity extends BaseFragmentActivity implements View.OnClickListener{
    private TextView titleView;
    private LinearLayout backLayout;
    private SearchView searchView;
    private PullToRefreshListView pullListView;
    private MercharnListAdapter merchantAdapter;
    /**
     * currentPage and pageTotal keep the server's strings and are parsed only when pulling up;
     * queryText is the last submitted query and is empty until a search is made.
     */
    private String imgUrl,currentPage,pageTotal,queryText,operType;
    /**
     * Created once in initData and then cleared or appended to in place, because every adapter is
     * handed this same list.
     */
    private List<RequestParamsMerchntInfo> merchantList;
    private EncryptManager encryptManager;
    private List<User> userList;
    HashMap<String,String> typeNameMap;

    /**
     * Error, failure and success all end the refresh animation, so the list does not stay in its
     * loading state after a reply.
     */
    private OkhttpNetHandler httpHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            pullListView.onRefreshComplete();
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            pullListView.onRefreshComplete();
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            pullListView.onRefreshComplete();
            Gson gson=new Gson();
            // msg.obj is turned into text and parsed as JSON; a reply without a merchant list
            // leaves the current rows unchanged.
            ResponseparamsMymechen mymerchnt=gson.fromJson(msg.obj.toString(), ResponseparamsMymechen.class);
            imgUrl=mymerchnt.getImgUrl();
            currentPage=mymerchnt.getCurrentPage();
            pageTotal=mymerchnt.getPageTotal();
            if(mymerchnt.getMchntList()!=null){
                merchantList.addAll(mymerchnt.getMchntList());
            }
            // The toast appears whenever the accumulated list is still empty after this page, not
            // only when this page itself is empty.
            if(merchantList==null||merchantList.size()==0){
                ToastUtils.getInstance(SearchActivity.this).showShortToast("未查询到相关用户");
            }
            merchantAdapter.notifyDataSetChanged();

        }
    };


    /***
     *   设置支持上拉刷新
     */
    private void initPullToRefresh(){
        // BOTH enables pulling down from the top and up from the bottom, each with its own labels
        // set below.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullListView.setShowIndicator(false);
        ILoadingLayout startLabels = pullListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉可以刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("刷新中");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = pullListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("刷新中");// 刷新时
        endLabels.setReleaseLabel("松开刷新");// 上拉达到一定距离时，显示的提示
    }


    public void deleteSearchview(){
        // Reads SearchView's private mSearchPlate field by reflection and paints it white; if the
        // field cannot be found or read, the exception is printed and the default background
        // stays.
        Class<?> argClass = searchView.getClass();
        try {
            Field mSearchPlate = argClass.getDeclaredField("mSearchPlate");
            mSearchPlate.setAccessible(true);
            View mSearchPlateView = (View) mSearchPlate.get(searchView);
            mSearchPlateView.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /***
     *   搜索商户信息
     */
    public void getSearchMerchnt(String queryText,String page){
        // As in the other requests, an initEncrypt failure is only printed and the request is
        // still sent.
        encryptManager=app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pages hold 15 rows; the last argument is "6012" when opertype is "0" and "6002" for any
        // other value, including null.
        String	reqStr=RequestUtils.getsearchMymechntInfo(app, encryptManager,queryText,page,"15", TextUtils.equals("0",operType)?"6012":"6002");
        httpHandler.getHttpsResponse(SearchActivity.this, Constant.MOBILE_FRONT, reqStr, false);
    }


    /**
     * Builds the type-code-to-label map on first use; a code outside "0" to "4", or a null code,
     * returns null.
     */
    public String gettypeName(String type){
        if(typeNameMap==null){
            typeNameMap=new HashMap<String, String>();
            typeNameMap.put("0", "个体工商户");
            typeNameMap.put("1", "小微商户");
            typeNameMap.put("2", "企业");
            typeNameMap.put("3", "事业单位");
            typeNameMap.put("4", "其他组织");
        }
        return typeNameMap.get(type);
    }

    @Override
    protected void initData() {
        // Null or any value other than "0" takes the device-binding path everywhere on this
        // screen.
        operType = getIntent().getStringExtra("opertype");//0查询用户，否则绑定设备
        merchantList=new ArrayList<RequestParamsMerchntInfo>();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_serach);
    }
    @Override
    protected void initWidgetAciotns() {
        pullListView=(PullToRefreshListView)findViewById(R.id.search_select_listview);
        searchView=(SearchView)findViewById(R.id.seachr_view);
        backLayout=(LinearLayout)findViewById(R.id.action_bar_left);
        titleView=(TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("搜索商户");
        // Without a SearchView the method returns before any listener is attached, including the
        // back button and the refresh listener.
        if(searchView == null) {
            return;
        }
        //通过findViewById获取TextView对象：
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        //设置SearchView搜索框的字体大小：
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        //设置SearchView搜索框中字体的颜色
        textView.setTextColor(getResources().getColor(R.color.fubiaoti));
        //设置SearchView搜索框中的提示语的颜色
        textView.setHintTextColor(getResources().getColor(R.color.color_88));
        deleteSearchview();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(TextUtils.equals("0",operType)){
                    queryText = query;
                    pullListView.setMode(PullToRefreshBase.Mode.BOTH);
                    merchantList.clear();
                    merchantAdapter = new MercharnListAdapter(SearchActivity.this, merchantList, null, "1");
                }else{
                    queryText = query;
                    pullListView.setMode(PullToRefreshBase.Mode.BOTH);
                    merchantList.clear();
                    merchantAdapter = new MercharnListAdapter(SearchActivity.this, merchantList, null, "1");
                }
                pullListView.setAdapter(merchantAdapter);
                getSearchMerchnt(query, "1");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Losing focus on the query field closes the whole screen.
        searchView.setOnQueryTextFocusChangeListener(new  View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    SearchActivity.this.finish();
                }

            }
        });
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // With no query yet there is nothing to reload, so the refresh indicator is simply
                // stopped after one second.
                if(!TextUtils.isEmpty(queryText)){
                    merchantList.clear();
                    merchantAdapter.notifyDataSetChanged();
                    getSearchMerchnt(queryText,"1");
                }else{
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            pullListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Example: current page "2" of total "5" requests page "3"; when current equals
                // total, or either is empty, a no-more-data toast shows and the indicator stops
                // after one second. The last submitted query is reused.
                if (!TextUtils.isEmpty(currentPage)&&!TextUtils.isEmpty(pageTotal)&&(Integer.parseInt(currentPage)<Integer.parseInt(pageTotal))) {
                    getSearchMerchnt(queryText,(Integer.parseInt(currentPage)+1)+"");
                }else{
                    ToastUtils.getInstance(SearchActivity.this).showShortToast("没有更多数据了");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            pullListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });
        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With opertype "0" the detail screen opens; any other value passes the merchant's
                // id, name and organisation, plus the menu extras from this screen's intent, to
                // the device screen.
                if(TextUtils.equals("0",operType)){
                    Intent intent=new Intent(SearchActivity.this, JoinNetModleActivity.class);
                    intent.putExtra("imagurl", imgUrl);
                    // When userList holds entries, the detail screen gets that user's id and
                    // operaType 1; otherwise it gets the serialised merchant entry.
                    if(userList != null && userList.size() !=0 ) {
                        app.getBaseBean().setUserType(userList.get(position-1).getMerType());
                        intent.putExtra("key", userList.get(position-1).getId());
                        intent.putExtra("operaType", 1);
                        intent.putExtra("pageTitle",SearchActivity.this.gettypeName(userList.get(position-1).getMerType()));
                    } else {
                        app.getBaseBean().setUserType(merchantList.get(position-1).getMchntType());
                        intent.putExtra("request", (Serializable) merchantList.get(position-1));
                        intent.putExtra("pageTitle",SearchActivity.this.gettypeName(merchantList.get(position-1).getMchntType()));
                        // Status codes "11", "2", "4", "6", "8" and "10" send operaType 2; every
                        // other status sends 3, and status "9" also adds mechenttrade 1.
                        if(TextUtils.equals("11",merchantList.get(position-1).getMchntSt())||TextUtils.equals("2",merchantList.get(position-1).getMchntSt())
                                ||TextUtils.equals("4",merchantList.get(position-1).getMchntSt())||TextUtils.equals("6",merchantList.get(position-1).getMchntSt())
                                ||TextUtils.equals("8",merchantList.get(position-1).getMchntSt())||TextUtils.equals("10",merchantList.get(position-1).getMchntSt())){
                            intent.putExtra("operaType", 2);
                        }else{
                            intent.putExtra("operaType", 3);
                            if(TextUtils.equals("9",merchantList.get(position-1).getMchntSt())){
                                intent.putExtra("mechenttrade", 1);
                            }
                        }
                    }
                    startActivity(intent);
                }else {
                    //关联设备
                    DevicesManagerActivity.Companion.open(SearchActivity.this,"选择设备绑定",
                            merchantList.get(position-1).getMchntId(),
                            merchantList.get(position-1).getMchntName(),
                            getIntent().getStringExtra("menuName"),getIntent().getStringExtra("menuId"),
                            1,null,operType,
                            merchantList.get(position-1).getMerOwnOrgId(),
                            merchantList.get(position-1).getMerOwnOrgName()
                    );
                }
            }
        });
        backLayout.setOnClickListener(this);
        initPullToRefresh();
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_bar_left){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, such as when a
        // merchant row opens another screen.
        KeyBoardUtils.hideInputForce(this);
    }


}
