/*
 * Searches merchants' real-name verification records by keyword, 15 per page, in a pull-to-refresh
 * list. Submitting a query clears the shared merchantList, attaches a new adapter to it and
 * requests page "1". Pull-down reloads page 1 for the same keyword, and pull-up asks for the next
 * page while currentPage is below pageTotal. searchHandler appends each page to merchantList,
 * records the paging state and refreshes the adapter. Tapping a row opens RenZhengDetailActivity
 * with that record, and losing focus on the search field closes the screen.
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

import com.minotec.buybalpay.adapter.RenzhengMerchntListAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsRenzhengmerinfo;
import com.minotec.buybalpay.model.RenzhengModel;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RenzhengSearchActivity extends BaseFragmentActivity implements View.OnClickListener {
    private SearchView searchView;
    private PullToRefreshListView listView;
    private LinearLayout backLayout;
    private TextView titleView;
    /**
     * Created once in initData and never replaced. Every adapter and the response handler share
     * this same list object.
     */
    private List<RenzhengModel> merchantList;
    private RenzhengMerchntListAdapter merchantAdapter;
    /**
     * Paging state is taken from the last successful response as strings. It is null before the
     * first reply, and pull-up treats that as having no more pages.
     */
    private String currentPage;//当前页
    private String pageTotal;//总页数
    /**
     * Set only on submit, and used again by pull-down and pull-up.
     */
    private String keyword;//关键字
    private EncryptManager encryptManager;

    /**
     * 查询的响应结果
     */
    private OkhttpNetHandler searchHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // Ends the refresh spinner even when the request fails, so the list doesn't stay stuck
            // in the loading state.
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
            // Results are appended, not replaced. Pull-down and submit clear the list first, so a
            // new page 1 doesn't duplicate rows.
            super.onHttpSuccess(msg);
            listView.onRefreshComplete();
            ResponseParamsRenzhengmerinfo responseParams = new Gson().fromJson(msg.obj.toString(), ResponseParamsRenzhengmerinfo.class);
            currentPage = responseParams.getCurrentPage();
            pageTotal = responseParams.getPageTotal();
            if (responseParams.getMchntRealList() != null) {
                merchantList.addAll(responseParams.getMchntRealList());
            }
            // Checks the whole list, not just this page, so the toast appears only when nothing
            // has been found at all.
            if (merchantList == null || merchantList.size() == 0) {
                ToastUtils.getInstance(RenzhengSearchActivity.this).showShortToast("未查询到相关用户");
            }
            merchantAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initData() {
        merchantList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_serach);
    }

    @Override
    protected void initWidgetAciotns() {
        listView = (PullToRefreshListView) findViewById(R.id.search_select_listview);
        searchView = findViewById(R.id.seachr_view);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("搜索商户");
        // Without a SearchView none of the listeners below are set, and the page stays inert.
        if (searchView == null) {
            return;
        }
        // Looks up the platform's inner text field of the SearchView by resource name to restyle
        // its size and colours.
        int serchId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchView.findViewById(serchId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(getResources().getColor(R.color.fubiaoti));
        textView.setHintTextColor(getResources().getColor(R.color.color_88));
        deleteSearchview();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyword = query;
                // Enables both pull directions again for the new query.
                listView.setMode(PullToRefreshBase.Mode.BOTH);
                merchantList.clear();
                merchantAdapter = new RenzhengMerchntListAdapter(RenzhengSearchActivity.this, merchantList, "1");
                listView.setAdapter(merchantAdapter);
                getSearchMerchnt(query, "1");
                // Returning false lets the SearchView also run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                // Leaving the search field ends the activity.
                if (b == false) {
                    finish();
                }
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no keyword there is nothing to reload, so only the spinner is closed after
                // 1000 ms.
                if (!TextUtils.isEmpty(keyword)) {
                    // Clearing first keeps the re-fetched page 1 from being appended after the old
                    // rows. A non-empty keyword means a submit already created merchantAdapter.
                    merchantList.clear();
                    merchantAdapter.notifyDataSetChanged();
                    getSearchMerchnt(keyword, "1");
                } else {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listView.onRefreshComplete();

                        }
                    }, 1000);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, currentPage "2" and pageTotal "3" request page "3". When both are
                // "3" the "没有更多数据了" toast shows and the spinner closes after 1000 ms.
                if (!TextUtils.isEmpty(currentPage) && !TextUtils.isEmpty(pageTotal) && Integer.parseInt(currentPage) < Integer.parseInt(pageTotal)) {
                    //未加载到最后
                    getSearchMerchnt(keyword, String.valueOf(Integer.parseInt(currentPage) + 1));
                } else {
                    ToastUtils.getInstance(RenzhengSearchActivity.this).showShortToast("没有更多数据了");
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });
        initRefreshLabels();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到详情页
                Intent intent = new Intent(RenzhengSearchActivity.this, RenZhengDetailActivity.class);
                // The click position is one higher than the index in merchantList, so position 1
                // opens the first record.
                intent.putExtra("model", merchantList.get(position - 1));
                // Request code 2 is the code the detail screen's RESULT_OK is returned with.
                startActivityForResult(intent, 2);
            }
        });
        backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 设置加载框提示语
     */
    private void initRefreshLabels() {
        // Pull in both directions is on from the start, before any query has been made.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setShowIndicator(false);
        // 设置下拉刷新时的提示
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        // The start proxy covers only the pull-down header, so these labels don't touch the
        // pull-up footer.
        startLabels.setPullLabel("下拉可以刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("刷新中");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        // 设置上拉加载时的提示
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        // The end proxy covers only the pull-up footer.
        endLabels.setPullLabel("上拉加载更多");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("刷新中");// 刷新时
        endLabels.setReleaseLabel("松开刷新");// 上拉达到一定距离时，显示的提示
    }

    //去除边框颜色
    public void deleteSearchview() {
        // Reads the SearchView's private "mSearchPlate" field by reflection and paints that view
        // white. If the field is missing, the exception is only logged and the default look stays.
        Class<?> argClass = searchView.getClass();
        //指定某个私有属性,mSearchPlate是搜索框父布局的名字
        Field ownField = null;
        try {
            ownField = argClass.getDeclaredField("mSearchPlate");
            //设置修改私有属性的访问权限
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            //设置背景色为白色
            mView.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused, including when the detail screen
        // opens.
        KeyBoardUtils.hideInputForce(this);
    }

    /**
     * 请求查询商户实名认证
     */
    public void getSearchMerchnt(String searchType, String page) {
        // Callers pass the keyword as the first argument. The encryptor is re-initialised on each
        // call, and a failed init is only logged.
        encryptManager = (EncryptManager) app
                .getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The page size is fixed at "15". The page number is passed through as a string, as
        // received.
        String reqValue = RequestUtils.getsearchRenzhengMymechntInfo(app,
                encryptManager, searchType, page, "15");
        searchHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                reqValue, false);
    }
}
