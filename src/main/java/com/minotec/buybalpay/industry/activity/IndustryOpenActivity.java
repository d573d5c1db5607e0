/*
 * Shows one merchant's details for a chosen industry system and lets the user apply to open that
 * system for the merchant. initData reads the merchant model, platform code, system type and title
 * from the launching Intent. initView binds the views and click handlers. initWidgetAciotns builds
 * the label/value rows and sets up the open, printer and add-device buttons from the merchant
 * state and the system type. Confirming the open dialog calls applOpenSystem, which sends an
 * encrypted request through netHandler. On success, a dialog ends the screen with RESULT_OK so
 * that the caller can reload.
 */
package com.minotec.buybalpay.industry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustrtMechenInfoAdapter;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;
import com.minotec.buybalpay.industry.industrymodel.MechntListModel;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

import java.util.ArrayList;
import java.util.List;

public class IndustryOpenActivity extends BaseFragmentActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    private TextView titleView;
    private RecyclerView infoRecycler;
    private Button openButton, printerButton, addDeviceButton;
    /**
     * Rows for the RecyclerView, each holding a label in titleOne and a value in titleTwo; the
     * list is filled once in initWidgetAciotns.
     */
    private List<MechntListModel> infoList;
    private IndustrtMechenInfoAdapter infoAdapter;
    private IndustryMechntModel mchntModel;
    /**
     * All four values come from the launching Intent, and mchntId is read from the merchant model;
     * sysType together with the merchant state string decides which rows and buttons are shown.
     */
    private String platCode, sysType, title, mchntId;
    private EncryptManager encryptManager;

    /**
     * Only the success callback adds behaviour; the error, failure and start callbacks just defer
     * to the base handler.
     */
    private OkhttpNetHandler netHandler = new OkhttpNetHandler() {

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
            final MyDialog dialog = MyDialog.getDialog(IndustryOpenActivity.this, true);
            dialog.setOnClick(new MyDialog.CallBack() {
                @Override
                public void onClick(int id) {
                    // RESULT_OK tells the caller to clear its list and search again from page 1.
                    // IndustrySearchActivity starts this screen for a result and does exactly
                    // that.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            // The dialog is shown with a single '确定' (OK) button, and the callback ignores the id,
            // so any click closes this screen.
            dialog.show("申请成功", "确定");
        }
    };

    /**申请系统开通**/
    public void applOpenSystem() {
        // The encrypt manager is fetched and initialised on every call; if initEncrypt throws, the
        // error is only printed and the request is still built.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the merchant id and name, the system type and the platform code, with an empty
        // last argument. sysType + "" turns a null extra into the string "null" rather than null.
        String reqString = RequestUtils.getApplymealSysInfo(app, encryptManager, mchntId, mchntModel.getMchntName(), (sysType + ""), platCode, "");
        // The reply is handled asynchronously in netHandler's callbacks, not here.
        netHandler.getHttpsResponse(IndustryOpenActivity.this, Constant.MOBILE_FRONT, reqString, false);
    }



    @Override
    protected void initData() {
        // Precondition: the Intent must carry an IndustryMechntModel extra, because mchntId is
        // read from it straight away and every later step uses it.
        mchntModel = (IndustryMechntModel) getIntent().getSerializableExtra("IndustryMechntModel");
        platCode = getIntent().getStringExtra("platCode");
        sysType = getIntent().getStringExtra("systype");
        title = getIntent().getStringExtra("title");
        mchntId=mchntModel.getMchntId();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_merindustryopen);
        backLayout = (LinearLayout) this.findViewById(R.id.action_bar_left);
        titleView = (TextView) this.findViewById(com.elmezo.common.R.id.action_bar_title);
        infoRecycler = (RecyclerView) this.findViewById(R.id.mchntopen_rcy);
        openButton = (Button) this.findViewById(R.id.open_industry_btn);
        printerButton = (Button) this.findViewById(R.id.printer_manager_btn);
        addDeviceButton = (Button) this.findViewById(R.id.add_caserdevice_btn);
        backLayout.setOnClickListener(this);
        openButton.setOnClickListener(this);
        printerButton.setOnClickListener(this);
        addDeviceButton.setOnClickListener(this);
        titleView.setText(title);
    }

    @Override
    protected void initWidgetAciotns() {
        // Uses mchntModel from initData and infoRecycler/openButton from initView, so both must
        // already have run. The eight fixed rows below are always added, in this order.
        infoList = new ArrayList<>();
        MechntListModel mClistOne = new MechntListModel();
        mClistOne.titleOne = "商户名称";
        mClistOne.titleTwo = mchntModel.getMchntName();

        MechntListModel mClistTwo = new MechntListModel();
        mClistTwo.titleOne = "商户号";
        mClistTwo.titleTwo = mchntModel.getMchntId();

        MechntListModel mClistThree = new MechntListModel();
        mClistThree.titleOne = "店铺名称";
        mClistThree.titleTwo = mchntModel.getShopName();

        MechntListModel mClistFour = new MechntListModel();
        mClistFour.titleOne = "商户类型";
        mClistFour.titleTwo = mchntModel.getMchntType();

        MechntListModel mClistFive = new MechntListModel();
        mClistFive.titleOne = "经营类目";
        mClistFive.titleTwo = mchntModel.getBusinessDescCn();

        MechntListModel mClistSix = new MechntListModel();
        mClistSix.titleOne = "营业地址";
        mClistSix.titleTwo = mchntModel.getAreaStr();

        MechntListModel mClistSeven = new MechntListModel();
        mClistSeven.titleOne = "详细地址";
        mClistSeven.titleTwo = mchntModel.getBusiAddress();

        MechntListModel mClistEight = new MechntListModel();
        mClistEight.titleOne = "登录账号(手机号)";
        mClistEight.titleTwo = mchntModel.getContPhone();
        infoList.add(mClistOne);
        infoList.add(mClistTwo);
        infoList.add(mClistThree);
        infoList.add(mClistFour);
        infoList.add(mClistFive);
        infoList.add(mClistSix);
        infoList.add(mClistSeven);
        infoList.add(mClistEight);
        /**3,审核拒绝*/
        if (TextUtils.equals("3", mchntModel.getState())){
            MechntListModel mClistNine = new MechntListModel();
            mClistNine.titleOne = "拒绝原因";
            mClistNine.titleTwo = mchntModel.getRefusedReason();
            infoList.add(mClistNine);
        }
        // For system types "0" and "7", an opened merchant (state "1") gets a login address row;
        // both branches add the same row.
        if (TextUtils.equals("0", sysType) &&  TextUtils.equals("1", mchntModel.getState())){
            MechntListModel mClistNine = new MechntListModel();
            mClistNine.titleOne = "登录地址";
            mClistNine.titleTwo = "https://diancan.example/login";
            infoList.add(mClistNine);
        }

        if (TextUtils.equals("7", sysType) &&  TextUtils.equals("1", mchntModel.getState())){
            MechntListModel mClistNine = new MechntListModel();
            mClistNine.titleOne = "登录地址";
            mClistNine.titleTwo = "https://diancan.example/login";
            infoList.add(mClistNine);
        }





        infoAdapter = new IndustrtMechenInfoAdapter(this, infoList);
        infoRecycler.setAdapter(infoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        infoRecycler.setLayoutManager(linearLayoutManager);
        // The state picks the button label: "0" apply to open, "1" already opened, "2" awaiting
        // review, "3" rejected, resubmit. Clickable is set true only for "0" and "3"; any other
        // state keeps the layout's text.
        if (TextUtils.equals("0", mchntModel.getState())) {
            openButton.setText("申请开通");
            openButton.setClickable(true);
        }
        if (TextUtils.equals("1", mchntModel.getState())) {
            openButton.setText("已开通");
            openButton.setClickable(false);
        }
        if (TextUtils.equals("2", mchntModel.getState())) {
            openButton.setText("待审核");
            openButton.setClickable(false);
        }
        if (TextUtils.equals("3", mchntModel.getState())) {
            openButton.setText("审核拒绝，重新提交");
            openButton.setClickable(true);
        }

        // The printer button appears only for opened merchants on system types "0", "7" or "10",
        // and the add cash device button only for opened merchants on type "1". Otherwise both
        // keep the visibility the layout gives them.
        if ((TextUtils.equals("0", sysType) ||TextUtils.equals("7", sysType) || TextUtils.equals("10", sysType)) &&  TextUtils.equals("1", mchntModel.getState())) {
            printerButton.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals("1", sysType)  &&  TextUtils.equals("1", mchntModel.getState())) {
            addDeviceButton.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.open_industry_btn:
                final MyDialog dialog = MyDialog.getDialog(IndustryOpenActivity.this, true);
                dialog.setOnClick(new MyDialog.CallBack() {
                    @Override
                    public void onClick(int id) {
                        // 201 is the id passed to show next to the '是' (yes) choice, so only that
                        // choice sends the application.
                        if (id == 201) {
                            applOpenSystem();
                        }
                    }
                });
                dialog.show("是否确认开通" + title + "?", "否", "是", 201);
                break;
            case R.id.printer_manager_btn:
                intent = new Intent(this, NewBingDingDeviceActivity.class);
                intent.putExtra("mchntId", mchntId);
                intent.putExtra("toType", 1);
                intent.putExtra("toType", 1);
                String deviceType ;
                String deviceName;
                // System type "10" binds the PRINTER_4 kind and any other type binds PRINTER_3.
                // The chosen name and type reach NewBingDingDeviceActivity as bindname and
                // bindType.
                if (TextUtils.equals("10", sysType)) {
                     deviceType = "PRINTER_4";
                      deviceName = "云店铺打印机";
                } else {
                     deviceType = "PRINTER_3";
                     deviceName = "网联客点餐打印机";
                }
                intent.putExtra("bindname", deviceName);
                intent.putExtra("bindType", deviceType);
                startActivity(intent);
                break;
            case R.id.add_caserdevice_btn:
                intent = new Intent(this, StoreAddCashDeviceActivity.class);
                intent.putExtra("mchntId", mchntId);
                intent.putExtra("mchntName", mchntModel.getMchntName());
                intent.putExtra("platCode", platCode);
                intent.putExtra("contPhone", mchntModel.getContPhone());
                intent.putExtra("toType", 1);
                startActivity(intent);
                break;
        }
    }
}
