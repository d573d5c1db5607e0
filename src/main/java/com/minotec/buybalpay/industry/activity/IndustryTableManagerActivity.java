/*
 * Loads a merchant's table codes from the server and shows them in a three-column grid. Taps open
 * IndustryAddTableCode, either to add a new code or to show an existing one. initData reads the
 * merchant id, name, platform code and phone from the Intent. initWidgetAciotns sets the title and
 * calls getTableInfo, whose POST response reaches httpHandler, which rebuilds deviceList and the
 * adapter. Any child screen that returns RESULT_OK triggers a fresh getTableInfo, so the grid is
 * refilled from the server instead of being edited in place.
 */
package com.minotec.buybalpay.industry.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustryTableCodeAdapter;
import com.minotec.buybalpay.industry.industrymodel.IndustryDeviceModel;
import com.minotec.buybalpay.industry.industryutil.IndustryRequestUtil;
import com.minotec.buybalpay.industry.industryutil.IndustryResponseParamsSearchTableInfo;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.weight.RecycleOnitemCilick;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌码管理
 */
public class IndustryTableManagerActivity extends BaseFragmentActivity implements View.OnClickListener, RecycleOnitemCilick {

    private LinearLayout actionBarLeft;
    private TextView actionBarTitle;
    private RecyclerView tableRecycler;
    private IndustryTableCodeAdapter tableCodeAdapter;
    private String mchntId, mchntName, platCode, contPhone;
    private EncryptManager encryptManager;
    /**
     * This stays null until the first successful load and is replaced, not merged, on each reload.
     */
    private List<IndustryDeviceModel> deviceList;

    private OkhttpNetHandler httpHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpError(Message msg) {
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
            Gson gson = new Gson();
            // The raw reply text in msg.obj is parsed as JSON into the search-result type.
            IndustryResponseParamsSearchTableInfo tableInfo = gson.fromJson(msg.obj.toString(), IndustryResponseParamsSearchTableInfo.class);
            deviceList = tableInfo.getTabelList();
            // A missing table list becomes an empty list, so the adapter and the size checks in
            // OnItemRecycleListener get a non-null list.
            if (deviceList == null) {
                deviceList = new ArrayList<IndustryDeviceModel>();
            }
            // Each success creates a new adapter and a new layout manager, and this activity is
            // passed in as the item click listener.
            tableCodeAdapter = new IndustryTableCodeAdapter(IndustryTableManagerActivity.this, deviceList, IndustryTableManagerActivity.this);
            tableRecycler.setAdapter(tableCodeAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(IndustryTableManagerActivity.this, 3);
            tableRecycler.setLayoutManager(gridLayoutManager);
        }
    };


    @Override
    protected void initData() {
        mchntId = getIntent().getStringExtra("mchntId");
        mchntName = getIntent().getStringExtra("mchntName");
        platCode = getIntent().getStringExtra("platCode");
        contPhone = getIntent().getStringExtra("contPhone");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_industrytablemanager);
        actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
        actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        tableRecycler = (RecyclerView) findViewById(R.id.table_rcy);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarTitle.setText(mchntName);
        actionBarLeft.setOnClickListener(this);
        getTableInfo();
    }

    /**
     * 获取桌码信息
     */
    public void getTableInfo() {
        // As on the merchant screen, an encryption init failure is only printed and the search is
        // still sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestSearch = IndustryRequestUtil.getSearchTableInfo(app, encryptManager, mchntId, platCode);
        // The handler is switched to POST before sending, and the flag stays set for later
        // reloads.
        httpHandler.setIspost(true);
        httpHandler.getHttpsResponse(IndustryTableManagerActivity.this, Constant.ALLTABLECODE_HOST, requestSearch, false);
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

    @Override
    public void OnItemRecycleListener(View view, int postion) {
        // A position equal to the list size is the slot just past the last device, and it opens
        // the add screen. For example, with 3 devices at positions 0 to 2, tapping 3 sends
        // position 4, which is the tapped index plus one.
        if (postion == deviceList.size()) {
            Intent addTableIntent = new Intent(this, IndustryAddTableCode.class);
            addTableIntent.putExtra("mchntId", mchntId);
            addTableIntent.putExtra("platCode", platCode);
            addTableIntent.putExtra("contPhone", contPhone);
            addTableIntent.putExtra("position", postion + 1);
            startActivityForResult(addTableIntent, 1);
        } else {
            // An existing device opens the same screen with its model attached, under request code
            // 2 instead of 1.
            Intent tableInfoIntent = new Intent(this, IndustryAddTableCode.class);
            tableInfoIntent.putExtra("deviceModel", deviceList.get(postion));
            tableInfoIntent.putExtra("mchntId", mchntId);
            tableInfoIntent.putExtra("platCode", platCode);
            tableInfoIntent.putExtra("contPhone", contPhone);
            // Only the last device passes isCanDelete as true. With 3 devices, only position 2
            // sends it.
            if (postion == deviceList.size() - 1) {
                tableInfoIntent.putExtra("isCanDelete", true);
            }
            startActivityForResult(tableInfoIntent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled alike: any RESULT_OK reloads the whole list from the
        // server, and any other result leaves the grid as it is.
        if (resultCode == RESULT_OK) {
            getTableInfo();
        }
    }

    /**
     * Long presses on grid items have no effect.
     */
    @Override
    public void OnItemLongRecycleListener(View view, int postion) {

    }
}
