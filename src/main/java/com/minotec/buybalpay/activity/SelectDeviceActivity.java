/*
 * Lists the device types a merchant can bind, loads them from the server, and opens the matching
 * binding screen when one is tapped. The intent extras are read first; widget setup then registers
 * the click handlers and starts the list request. `deviceList` is filled only in the success
 * handler, and a nonzero `toType` appends a local face-device entry to it. Tapping an entry
 * forwards the merchant, organisation and `toType` extras, plus the entry's bind name and type, to
 * `BindFaceDeviceActivity` or `BingDingDeviceActivity`.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.minotec.buybalpay.adapter.SelectDeviceAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsSms;
import com.minotec.buybalpay.bean.ResponsePramsSelectDevice;
import com.minotec.buybalpay.bindfacedevice.activty.BindFaceDeviceActivity;
import com.minotec.buybalpay.model.SelectDeviceDao;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定设备
 */
public class SelectDeviceActivity extends BaseFragmentActivity implements View.OnClickListener{
    private LinearLayout leftActionBar;
    private TextView titleView;
    private ListView deviceListView;
    private SelectDeviceAdapter deviceAdapter;

    private String mchntId,mchntName,orgId,orgName;
    /**
     * Forwarded to the binding screens; any nonzero value also adds the face-device entry to the
     * list.
     */
    private int toType;
    private SelectDeviceDao selectedDevice;

    /**
     * Populated only by `deviceListHandler`; item clicks index into it, so it must match the
     * adapter's data.
     */
    private List<SelectDeviceDao> deviceList;

    private EncryptManager encryptManager;


    @Override
    protected void initData() {
        mchntId=getIntent().getStringExtra("mchntId");
        mchntName=getIntent().getStringExtra("mchntName");
        orgId=getIntent().getStringExtra("orgId");
        orgName=getIntent().getStringExtra("orgName");
        toType=getIntent().getIntExtra("toType",0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_selectdevice);
        leftActionBar=(LinearLayout)findViewById(R.id.action_bar_left);
        titleView=(TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        deviceListView=(ListView)findViewById(R.id.device_listview);
    }

    @Override
    protected void initWidgetAciotns() {

        titleView.setText("选择设备绑定");
        leftActionBar.setOnClickListener(this);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries with bind type "facedevice" open the face-device binding screen, and
                // every other type opens the generic binding screen. `TextUtils.equals` also
                // tolerates a null type.
                boolean isfacedevice = TextUtils.equals("facedevice", deviceList.get(position).
                        getBindType());
                Intent i;
                if(isfacedevice){
                    i = new Intent(SelectDeviceActivity.this, BindFaceDeviceActivity.class);
                }else{
                    i = new Intent(SelectDeviceActivity.this, BingDingDeviceActivity.class);
                }
                i.putExtra("mchntId", mchntId);
                i.putExtra("mchntName", mchntName);
                i.putExtra("orgId", orgId);
                i.putExtra("orgName", orgName);
                i.putExtra("toType", toType);
                i.putExtra("bindname", deviceList.get(position).getBindName());
                i.putExtra("bindType", deviceList.get(position).getBindType());
                startActivity(i);
            }
        });

        // The list is requested once, during widget setup.
        getDevieceLsit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_bar_left:
                finish();
                break;
        }
    }



    /*
    查询设备列表
   */
    public void getDevieceLsit(){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reqJson = RequestUtils.getDeviceListInfo(app,encryptManager,mchntId);
        // The response is handled in `deviceListHandler`.
        deviceListHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, reqJson, false);
    }

    private OkhttpNetHandler deviceListHandler=new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponsePramsSelectDevice prams=new Gson().fromJson(msg.obj.toString(),ResponsePramsSelectDevice.class);
            // The server list may be null.
            deviceList=prams.getTypeList();

            // 非0时在列表末尾追加刷脸设备
            if(toType!=0){
                selectedDevice=new SelectDeviceDao();
                selectedDevice.setBindName("刷脸设备");
                selectedDevice.setBindType("facedevice");

                // A null server list with a nonzero `toType` becomes a list holding only the
                // face-device entry.
                if(deviceList==null){
                    deviceList=new ArrayList<>();
                }
                deviceList.add(selectedDevice);
            }

            // With `toType` 0 and no server list, no adapter is set and the list view stays empty.
            if(deviceList!=null){
                deviceAdapter = new SelectDeviceAdapter(SelectDeviceActivity.this, deviceList);
                deviceListView.setAdapter(deviceAdapter);
            }
        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }
    };

    /**
     * Builds the request from the terminal, merchant and app identifiers, and switches its handler
     * to POST before sending it to the device host.
     */
    public void jyDevice(String terminalNo,String merchantNo,String appId){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reqJson = RequestUtils.getJyDevice(app,encryptManager,terminalNo,merchantNo,appId);
        jyDeviceHandler.setIspost(true);
        jyDeviceHandler.getHttpsResponse(this, Constant.DEVICE_HOST, reqJson, false);
    }

    private OkhttpNetHandler jyDeviceHandler=new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseParamsSms prams=new Gson().fromJson(msg.obj.toString(),ResponseParamsSms.class);

            encryptManager.getDecryptDES(prams.getSimId());

        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }
    };
}
