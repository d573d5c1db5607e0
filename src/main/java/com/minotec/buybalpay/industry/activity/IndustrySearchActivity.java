/*
 * Lets the user search the merchants of one industry system by keyword and page through the
 * results in a pull-to-refresh list. A submitted query clears mchntList and calls getSearchMerchnt
 * for page 1. netHandler parses each reply, keeps currentPage, pageTotal and platCode, and appends
 * the merchants to mchntList, which the adapter displays. Pull-up asks for the next page while
 * currentPage is below pageTotal, and pull-down reloads page 1. Tapping a row opens
 * IndustryOpenActivity for a result, and a RESULT_OK return reruns the last search from page 1.
 */
package com.minotec.buybalpay.industry.activity;

import android.app.Activity;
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
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustryMechntManagerAdapter;
import com.minotec.buybalpay.industry.industrybean.IndustryResponseParamsSearchMechnt;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;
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
import java.util.List;

/**
 * 搜索商户信息
 */

public class IndustrySearchActivity extends BaseFragmentActivity implements View.OnClickListener {


    private PullToRefreshListView resultListView;
    private List<IndustryMechntModel> mchntList;
    private IndustryMechntManagerAdapter mchntAdapter;
    private SearchView searchView;
    private EncryptManager encryptManager;
    private OkhttpNetHandler netHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // Error and failure must also stop the refresh indicator, or the list stays in its
            // loading state.
            resultListView.onRefreshComplete();
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            resultListView.onRefreshComplete();
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            resultListView.onRefreshComplete();
            Gson gson = new Gson();
            // The reply body in msg.obj is parsed as JSON; its page fields and platCode replace
            // the stored ones on every success.
            IndustryResponseParamsSearchMechnt serachMechnt = gson.fromJson(msg.obj.toString(), IndustryResponseParamsSearchMechnt.class);
            currentPage = serachMechnt.getCurrentPage();
            pageTotal = serachMechnt.getPageTotal();
            platCode = serachMechnt.getPlatCode();
            if (serachMechnt.getMchntList() != null) {
                // Results are appended rather than replaced, which is what makes pull-up paging
                // work; every path that starts a new search clears mchntList first.
                mchntList.addAll(serachMechnt.getMchntList());
            }
            // Shows '未查询到相关用户' (no matching user found) whenever the list is still empty after
            // appending.
            if (mchntList == null || mchntList.size() == 0) {
                ToastUtils.getInstance(IndustrySearchActivity.this).showShortToast("未查询到相关用户");
            }
            mchntAdapter.notifyDataSetChanged();
        }
    };
    private LinearLayout backLayout;
    private TextView titleView;
    /**
     * currentPage and pageTotal hold the server's strings from the last reply and stay null until
     * the first success; keyword is the last submitted query.
     */
    private String keyword, sysType, currentPage, pageTotal, platCode, title;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, such as IndustryOpenActivity returning after a successful application,
        // reruns the last keyword from page 1 so the list shows the changed state. The requestCode
        // is not checked.
        if (resultCode == Activity.RESULT_OK) {
            mchntList.clear();
            getSearchMerchnt(keyword, "1");
        }
    }

    private void initRefreshLayout() {
        // 设置是否可以上下拉刷新
        resultListView.setMode(PullToRefreshBase.Mode.BOTH);
        resultListView.setShowIndicator(false);
        // 设置下拉相关样式
        ILoadingLayout startLabels = resultListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉可以刷新");// 正在下拉
        startLabels.setRefreshingLabel("刷新中");// 正在刷新
        startLabels.setReleaseLabel("松开刷新");// 下拉到一定距离
        // 设置上拉相关样式
        ILoadingLayout endLabels = resultListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载更多");// 正在上拉
        endLabels.setRefreshingLabel("刷新中");// 正在加载
        endLabels.setReleaseLabel("松开刷新");// 上拉到一定距离
    }

    public void deleteSearchview() {
        // Reaches SearchView's private mSearchPlate field by reflection and paints its background
        // white, which hides the underline. If the field is absent or inaccessible, the exception
        // is printed and the default look stays.
        Class argClass = searchView.getClass();    //获取类
        try {
            Field ownField = argClass.getDeclaredField("mSearchPlate");    //获取该类某个属性对象
            ownField.setAccessible(true);    //设置允许访问
            View mView = (View) ownField.get(searchView);    //获取该对象
            mView.setBackgroundColor(Color.WHITE);    //设置下划线颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSearchMerchnt(String keyword, String currentPage) {
        // Each request re-fetches and initialises the encrypt manager; a failure in initEncrypt is
        // only printed.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page size is fixed at "15". currentPage is sent as a string, so the first page is "1".
        String reqString = RequestUtils.getIndustrySearchMechntInfo(app, encryptManager, (sysType + ""), keyword, currentPage, "15");
        netHandler.getHttpsResponse(IndustrySearchActivity.this, Constant.MOBILE_FRONT, reqString, false);
    }

    @Override
    protected void initData() {
        sysType = getIntent().getStringExtra("systype");
        title = getIntent().getStringExtra("title");
        mchntList = new ArrayList<>();

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_serach);
        resultListView = (PullToRefreshListView) this.findViewById(R.id.search_select_listview);
        searchView = (SearchView) this.findViewById(R.id.seachr_view);
        backLayout = (LinearLayout) this.findViewById(R.id.action_bar_left);
        titleView = (TextView) this.findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("搜索商户("+title+")");
        // With no search view, the method returns before the listeners, refresh labels and adapter
        // are set.
        if (searchView == null){
            return;
        }
        // The query text box is internal to SearchView, so its id is looked up by name at runtime
        // to restyle its text size and colours.
        int mSearchSrcTextViewId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mSearchSrcTextView = (TextView) searchView.findViewById(mSearchSrcTextViewId);
        mSearchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);//设置输入文字大小
        mSearchSrcTextView.setTextColor(getResources().getColor(R.color.fubiaoti));
        mSearchSrcTextView.setHintTextColor(getResources().getColor(R.color.color_88));
        deleteSearchview();//去掉下划线

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                keyword = s;
                mchntList.clear();
                getSearchMerchnt(s, "1");
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus on the search box closes the whole screen.
                if (!hasFocus){
                    finish();
                }
            }
        });
        resultListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a keyword there is nothing to reload, so the indicator is simply stopped
                // after 1000 ms.
                if (!TextUtils.isEmpty(keyword)){
                    mchntList.clear();
                    mchntAdapter.notifyDataSetChanged();
                    getSearchMerchnt(keyword,"1");
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


                // Example: currentPage "2" and pageTotal "3" request page "3". With "3" and "3",
                // or before any reply, the 'no more data' toast shows and the indicator stops
                // after 1000 ms. Both values must be integer strings, because parseInt throws
                // otherwise.
                if (!TextUtils.isEmpty(currentPage) && !TextUtils.isEmpty(pageTotal) && (Integer.parseInt(currentPage) < Integer.parseInt(pageTotal))) {
                    getSearchMerchnt(keyword, (Integer.parseInt(currentPage) + 1) + "");
                } else {

                    Toast.makeText(IndustrySearchActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(IndustrySearchActivity.this, IndustryOpenActivity.class);
                // position counts the list's header row, so one is subtracted to index mchntList;
                // platCode comes from the last search reply.
                intent.putExtra("IndustryMechntModel", (Serializable) mchntList.get(position - 1));
                intent.putExtra("platCode", platCode);
                intent.putExtra("systype", sysType);
                intent.putExtra("title",title);
                // Uses request code 1; the result comes back through onActivityResult above.
                startActivityForResult(intent, 1);
            }
        });
        backLayout.setOnClickListener(this);
        initRefreshLayout();
        mchntAdapter = new IndustryMechntManagerAdapter(this, mchntList);
        resultListView.setAdapter(mchntAdapter);

    }

    @Override
    protected void initWidgetAciotns() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_left) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyBoardUtils.hideInputForce(this);
    }

}
