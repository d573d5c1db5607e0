/*
 * Shows a paged list of one store's cash devices and lets the user add a device by name. initData
 * reads the merchant id, merchant name and shop id from the launching intent, and initView binds
 * the views and an initially empty adapter. initWidgetAciotns then wires the clicks, the name
 * popup and the refresh listener, and fires the first search. Each search posts the current pageNo
 * through searchHandler, whose success callback replaces or appends rows and advances pageNo.
 * refreshMode is shared state between the listeners, the handlers and finishRefreshing: 0 for
 * pull-to-refresh, 1 for load-more, -1 otherwise.
 */
package com.minotec.buybalpay.industry.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.RecycleAdddeviceAdapter;
import com.minotec.buybalpay.industry.industrybean.ResponseParamsStoreAddcashdevice;
import com.minotec.buybalpay.industry.industrymodel.StoreAddDevice;
import com.minotec.buybalpay.industry.wight.AddRemarkPop;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 门店--设备管理
 */
public class StoreAddCashDeviceActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout, rightIconLayout;
    private LinearLayout rootLayout;
    private TextView rightTextView, titleView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<StoreAddDevice> deviceList;
    private RecycleAdddeviceAdapter deviceAdapter;
    private AddRemarkPop addRemarkPop;
    private String mchntId, mchntName, shopId;
    /**
     * Next page to request. It is raised only after a non-empty page arrives, and reset to 1 by
     * pull-to-refresh and by a successful add.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * 0 makes the next successful search clear old rows first and stop the refresh indicator, 1
     * stops the load-more indicator, and -1 does neither; finishRefreshing puts it back to -1.
     */
    private int refreshMode = -1;
    private EncryptManager encryptManager;

    @Override
    protected void initData() {
        mchntId = getIntent().getStringExtra("mchntId");
        mchntName = getIntent().getStringExtra("mchntName");
        shopId = getIntent().getStringExtra("shopId");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_storeaddcashdevice);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        rightIconLayout = (LinearLayout) findViewById(R.id.action_bar_right_iv);
        rootLayout = (LinearLayout) findViewById(R.id.viewroot_ll);
        rightTextView = (TextView) findViewById(R.id.action_bar_right_tv);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_store_add_cash_device_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.storeadd_rcv);
        // deviceList is only assigned in the search callback, so it is null here and the adapter
        // starts with its own empty list.
        deviceAdapter = new RecycleAdddeviceAdapter(this, deviceList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(deviceAdapter);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView.setText(mchntName);
        rightTextView.setText("添加设备");
        backLayout.setOnClickListener(this);
        rightIconLayout.setOnClickListener(this);
        // An empty name only shows a toast and leaves the popup open; the popup is dismissed only
        // after the add request succeeds.
        addRemarkPop = new AddRemarkPop(this,rootLayout){
            @Override
            public void getTextNum(String num) {
                if(TextUtils.isEmpty(num)){
                    ToastUtils.getInstance(StoreAddCashDeviceActivity.this).showShortToast("请输入设备名称");
                }else{
                    addStoreCashDevice(num);
                }
            }
        };
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is not touched because each successful page has already moved it to the
                // next page number.
                refreshMode = 1;
                searchStoreCashDevice();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 in mode 0 so the first page replaces the rows already shown
                // instead of being appended.
                refreshMode = 0;
                pageNo = 1;
                searchStoreCashDevice();
            }
        });
        // The first load runs with refreshMode -1, so its rows are appended to the empty adapter
        // and no indicator is stopped.
        searchStoreCashDevice();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.action_bar_right_iv:
                // Keeps a second tap from showing the popup again while it is open.
                if(!addRemarkPop.isShow()){
                    addRemarkPop.show("增加设备","请输入设备名称");
                }

                break;
        }
    }

    /**
     * 查询门店设备
     */
    public void searchStoreCashDevice(){
        // Encryption is set up again before every request; if that throws, the indicator is
        // stopped and no request is sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(StoreAddCashDeviceActivity.this, "加密初始化数据出错", Toast.LENGTH_SHORT).show();
            finishRefreshing();
            return;
        }
        String JsonString = RequestUtils.getSearchStoreCashDevice(app, encryptManager, mchntId,shopId, String.valueOf(pageNo), pageSize);
        searchHandler.getHttpsResponse(StoreAddCashDeviceActivity.this, Constant.MOBILE_FRONT, JsonString, true);
    }
    private OkhttpNetHandler searchHandler = new OkhttpNetHandler(){
        @Override
        public void onHttpError(Message msg) {
            // Errors and failures only stop the indicator; pageNo and the rows are kept, so a
            // retry asks for the same page.
            super.onHttpError(msg);
            finishRefreshing();
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            finishRefreshing();
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The response text in msg.obj is parsed with Gson, and its cashier list becomes this
            // page's rows.
            ResponseParamsStoreAddcashdevice cashdevice = new Gson().fromJson(msg.obj.toString(), ResponseParamsStoreAddcashdevice.class);
            deviceList = cashdevice.getCashierList();
            // Returns before paging. Only a pull-to-refresh clears the rows already shown.
            if(deviceList==null||deviceList.size()==0){
                if(refreshMode==0){
                    deviceAdapter.clear();
                }
                finishRefreshing();
                Toast.makeText(StoreAddCashDeviceActivity.this,"暂无查询结果",Toast.LENGTH_SHORT).show();
                return;
            }
            if(refreshMode==0){
                deviceAdapter.clear();
            }
            deviceAdapter.addData(deviceList);
            // For example, after page 1 succeeds pageNo becomes 2, and the next load-more requests
            // page 2.
            pageNo++;
            finishRefreshing();
        }
    };

    /**
     * 结束刷新
     */
    private void finishRefreshing() {
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
        }
        refreshMode = -1;
    }

    /**
     * 增加门店设备
     */
    public void addStoreCashDevice(String deviceName){
        // On an encryption error nothing is sent and the popup stays open with its text.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(StoreAddCashDeviceActivity.this, "加密初始化数据出错", Toast.LENGTH_SHORT).show();
            return;
        }
        String JsonString = RequestUtils.getAddStoreCashDevice(app, encryptManager, mchntId,deviceName, shopId);
        addDeviceHandler.getHttpsResponse(StoreAddCashDeviceActivity.this, Constant.MOBILE_FRONT, JsonString, true);
    }
    private OkhttpNetHandler addDeviceHandler = new OkhttpNetHandler(){
        @Override
        public void onHttpError(Message msg) {
            // A failed add leaves the popup open, so the user can submit the name again.
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // After a successful add, the list is reloaded from page 1 in refresh mode, so the new
            // device appears in a fresh list.
            pageNo = 1;
            refreshMode = 0;
            searchStoreCashDevice();
            addRemarkPop.dissPop();
        }
    };
}
