/*
 * Shows one merchant's details and, depending on its state and the system type, offers to open
 * that system for it or to manage what is already open. initData reads the merchant model,
 * platCode and the int "systype". initWidgetAciotns turns seven model fields into label/value rows
 * for a vertical RecyclerView and picks which buttons show. The open button either asks for
 * confirmation and posts an application through applayMealSystem, or, for an opened merchant of
 * type 1, goes to StoreAddCashDeviceActivity. A successful reply updates the same views in place
 * through responseHandler.
 */
package com.minotec.buybalpay.industry.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.activity.BingDingDeviceActivity;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustrtMechenInfoAdapter;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;
import com.minotec.buybalpay.industry.industrymodel.MechntListModel;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询开通商户信息
 */

public class IndustryMechntInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleView;
    private RecyclerView infoRecyclerView;
    private IndustrtMechenInfoAdapter infoAdapter;
    private List<MechntListModel> infoItems;
    private Button openButton;
    private LinearLayout openedLayout;
    private Button printerButton;
    private Button tableButton;
    private IndustryMechntModel mchntModel;
    private String mchntName;
    private String mchntId;
    private String platCode;
    /**
     * Only 0 and 1 change button visibility, button text or the dialog text. Any other value
     * leaves the layout's own defaults and shows no dialog.
     */
    private int systemType;
    private EncryptManager encryptManager;

    @Override
    protected void initData() {
        // The caller must put a serializable IndustryMechntModel under this key. mchntModel is
        // read on the next lines with no null check, so a missing extra ends in a
        // NullPointerException here.
        mchntModel = (IndustryMechntModel) getIntent().getSerializableExtra("IndustryMechntModel");
        platCode = getIntent().getStringExtra("platCode");
        systemType = getIntent().getIntExtra("systype", 0);
        mchntId = mchntModel.getMchntId();
        mchntName = mchntModel.getMchntName();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_industrymechntinfo);
        backButton = findViewById(R.id.action_bar_left);
        titleView = findViewById(com.elmezo.common.R.id.action_bar_title);
        infoRecyclerView = findViewById(R.id.mchntinfo_rcy);
        openedLayout = findViewById(R.id.already_open_ll);
        openButton = findViewById(R.id.open_industry_btn);
        printerButton = findViewById(R.id.printer_manager_btn);
        tableButton = findViewById(R.id.table_manager_btn);
        backButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        printerButton.setOnClickListener(this);
        tableButton.setOnClickListener(this);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView.setText(mchntName);
        infoItems = new ArrayList<>();
        MechntListModel mchntList1 = new MechntListModel();
        mchntList1.titleOne = "商户名称";
        mchntList1.titleTwo = mchntModel.getMchntName();
        MechntListModel mchntList2 = new MechntListModel();
        mchntList2.titleOne = "商户号";
        mchntList2.titleTwo = mchntModel.getMchntId();
        MechntListModel mchntList3 = new MechntListModel();
        mchntList3.titleOne = "商户类型";
        mchntList3.titleTwo = mchntModel.getMchntType();
        MechntListModel mchntList4 = new MechntListModel();
        mchntList4.titleOne = "经营类目";
        mchntList4.titleTwo = mchntModel.getBusinessDescCn();
        MechntListModel mchntList5 = new MechntListModel();
        mchntList5.titleOne = "营业地址";
        mchntList5.titleTwo = mchntModel.getAreaStr();
        MechntListModel mchntList6 = new MechntListModel();
        mchntList6.titleOne = "详细地址";
        mchntList6.titleTwo = mchntModel.getBusiAddress();
        MechntListModel mchntList7 = new MechntListModel();
        mchntList7.titleOne = "登录账号(手机号)";
        mchntList7.titleTwo = mchntModel.getContPhone();
        // Order of adds is the display order; each value is passed from the model as is.
        infoItems.add(mchntList1);
        infoItems.add(mchntList2);
        infoItems.add(mchntList3);
        infoItems.add(mchntList4);
        infoItems.add(mchntList5);
        infoItems.add(mchntList6);
        infoItems.add(mchntList7);
        infoAdapter = new IndustrtMechenInfoAdapter(this, infoItems);
        infoRecyclerView.setAdapter(infoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        infoRecyclerView.setLayoutManager(layoutManager);
        // State "1" is treated as opened. Example: an opened merchant with systemType 0 shows
        // openedLayout and hides the open button. With systemType 1 it keeps the button but
        // relabels it to add a cashier device, and onClick reads the same state to choose that
        // path.
        if (TextUtils.equals("1",mchntModel.getState())) {
            if (systemType == 0) {
                openedLayout.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
            }
            if (systemType == 1) {
                openedLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                openButton.setText("已开通,添加收银设备");
            }
        } else {
            // Not opened: both types show the open button, but only type 1 relabels it; type 0
            // keeps the layout's text.
            if (systemType == 0) {
                openedLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
            }
            if (systemType == 1) {
                openedLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                openButton.setText("开通收银系统");
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.action_bar_left:
                finish();
                return;
            case R.id.open_industry_btn:
                // Drops a repeated tap before any dialog or navigation starts.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                // Mirrors the check in initWidgetAciotns. After a successful type-1 application it
                // sees state "1", because the success handler sets it on the model.
                if (TextUtils.equals("1",mchntModel.getState())) {
                    if (systemType == 1) {
                        intent = new Intent(IndustryMechntInfoActivity.this, StoreAddCashDeviceActivity.class);
                    } else {
                        // Opened merchants of any type other than 1 get no action from this
                        // button.
                        return;
                    }
                } else {
                    MyDialog dialog = MyDialog.getDialog(IndustryMechntInfoActivity.this, true);
                    dialog.setOnClick(new MyDialog.CallBack() {
                        @Override
                        public void onClick(int which) {
                            // Choice 1 starts the application request; choice 0 does nothing.
                            switch (which) {
                                case 0:
                                    break;
                                case 1:
                                    applayMealSystem();
                                    break;
                            }
                        }
                    });
                    if (systemType == 0) {
                        dialog.show("确认要为商户开通二维码点餐业务吗", "取消", "确定", 1);
                    }
                    if (systemType == 1) {
                        dialog.show("确认要为商户开通收银系统吗", "取消", "确定", 1);
                    }
                    // Returns so the shared extras below are never applied to an unset intent. The
                    // request itself runs later, from the dialog callback.
                    return;
                }
                break;
            case R.id.printer_manager_btn:
                // Sends its own extras, including a fixed bind type and label, and returns before
                // the shared block below.
                intent = new Intent(this, BingDingDeviceActivity.class);
                intent.putExtra("mchntId", mchntId);
                intent.putExtra("toType", 1);
                intent.putExtra("bindname", "点餐打印机");
                intent.putExtra("bindType", "PRINTER_1");
                startActivity(intent);
                return;
            case R.id.table_manager_btn:
                intent = new Intent(IndustryMechntInfoActivity.this, IndustryTableManagerActivity.class);
                // Breaks rather than returns, so this path, like the cash-device one, receives the
                // shared extras below.
                break;
            default:
                return;
        }
        // Reached only from the cash-device and table-manager paths; every other case has already
        // returned, so intent is set here.
        intent.putExtra("mchntId", mchntId);
        intent.putExtra("mchntName", mchntModel.getMchntName());
        intent.putExtra("platCode", platCode);
        intent.putExtra("contPhone", mchntModel.getContPhone());
        intent.putExtra("toType", 1);
        startActivity(intent);
    }

    /*
     * 申请开通点餐系统
     * */
    public void applayMealSystem() {
        // Gets the EncryptManager from app and prepares it. It then builds the request body with
        // the manager from the merchant id, name, systemType as a String and platCode, and posts
        // it to Constant.MOBILE_FRONT. The reply arrives in responseHandler.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            // An exception from initEncrypt is only printed; the body is still built and sent
            // afterwards.
            e.printStackTrace();
        }
        String postData = RequestUtils.getApplymealSysInfo(app, encryptManager, mchntId,
                mchntModel.getMchntName(), systemType + "", platCode, "");
        responseHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                postData, false);
    }

    /**
     * Created with the activity and used by applayMealSystem. Only success changes anything on
     * screen; the other callbacks just defer to OkhttpNetHandler.
     */
    private OkhttpNetHandler responseHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ToastUtils.getInstance(IndustryMechntInfoActivity.this).showShortToast("开通成功");
            // Switches the views to the opened state without reloading the merchant. For type 1 it
            // also sets the model's state to "1", so the next tap on the open button goes to
            // StoreAddCashDeviceActivity instead of the dialog.
            if (systemType == 0) {
                openedLayout.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
            }
            if (systemType == 1) {
                openedLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                mchntModel.setState("1");
                openButton.setText("已开通,添加收银设备");
            }
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }
    };
}
