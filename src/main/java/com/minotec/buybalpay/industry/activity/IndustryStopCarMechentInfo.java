/*
 * Shows one merchant's details as a seven-row label/value list and lets the user turn on a
 * parking-payment (sysType 2) or property-payment (sysType 4) system for that merchant. initData
 * reads the merchant model, platform code and sysType from the launching Intent. initView binds
 * the views and click listeners, and initWidgetAciotns builds the rows and labels the open button
 * from the merchant state. A tap on the button opens a confirm dialog, whose confirm choice calls
 * applayMealSystem. When that request succeeds, the shared httpHandler turns the button into a
 * non-clickable "already enabled" label.
 */
package com.minotec.buybalpay.industry.activity;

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
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

import java.util.ArrayList;
import java.util.List;

public class IndustryStopCarMechentInfo extends BaseFragmentActivity implements View.OnClickListener {

    private LinearLayout actionBarLeft;
    private TextView actionBarTitle;
    private RecyclerView mchntInfoList;
    private IndustrtMechenInfoAdapter infoAdapter;
    private List<MechntListModel> infoList;
    private Button openIndustryButton, printerManagerButton, tableManagerButton;
    private LinearLayout alreadyOpenLayout;
    private String mchntId, platCode, mchntName;
    private EncryptManager encryptManager;
    private IndustryMechntModel mchntModel;
    // 行业类型
    private int sysType;

    /**
     * Callbacks for the enable request. Error, failure and start only defer to the base handler.
     * Success adds a toast and locks the button, but it does not change mchntModel's state.
     */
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
            // The success path does not inspect msg; reaching this callback is enough to show the
            // enabled toast and lock the button.
            super.onHttpSuccess(msg);
            ToastUtils.getInstance(IndustryStopCarMechentInfo.this).showShortToast("开通成功");
            openIndustryButton.setText("已开通");
            openIndustryButton.setClickable(false);
        }
    };

    @Override
    protected void initData() {
        // The merchant model is a precondition. Its id and name are read right below, and
        // initWidgetAciotns and onClick read it again, so a launch without the IndustryMechntModel
        // extra fails at the next call on it.
        mchntModel = (IndustryMechntModel) getIntent().getSerializableExtra("IndustryMechntModel");
        platCode = getIntent().getStringExtra("platCode");
        // 2代表停车缴费，4代表物业缴费
        sysType = getIntent().getIntExtra("systype", 0);
        mchntId = mchntModel.getMchntId();
        mchntName = mchntModel.getMchntName();
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_industrymechntinfo);
        actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
        actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        mchntInfoList = (RecyclerView) findViewById(R.id.mchntinfo_rcy);
        alreadyOpenLayout = (LinearLayout) findViewById(R.id.already_open_ll);
        openIndustryButton = (Button) findViewById(R.id.open_industry_btn);
        printerManagerButton = (Button) findViewById(R.id.printer_manager_btn);
        tableManagerButton = (Button) findViewById(R.id.table_manager_btn);
        actionBarLeft.setOnClickListener(this);
        openIndustryButton.setOnClickListener(this);
        printerManagerButton.setOnClickListener(this);
        tableManagerButton.setOnClickListener(this);
    }

    @Override
    protected void initWidgetAciotns() {
        // This must run after initData and initView, because it reads mchntModel, mchntName and
        // sysType and writes into views found in initView.
        actionBarTitle.setText(mchntName);
        // Rows are added in a fixed display order: name, merchant number, type, business category,
        // area, detailed address, login phone. Each row pairs a label in titleOne with the model's
        // value in titleTwo.
        infoList = new ArrayList<>();
        MechntListModel mechntListModelOne = new MechntListModel();
        mechntListModelOne.titleOne = "商户名称";
        mechntListModelOne.titleTwo = mchntModel.getMchntName();
        MechntListModel mechntListModelTwo = new MechntListModel();
        mechntListModelTwo.titleOne = "商户号";
        mechntListModelTwo.titleTwo = mchntModel.getMchntId();
        MechntListModel mechntListModelThree = new MechntListModel();
        mechntListModelThree.titleOne = "商户类型";
        mechntListModelThree.titleTwo = mchntModel.getMchntType();
        MechntListModel mechntListModelFour = new MechntListModel();
        mechntListModelFour.titleOne = "经营类目";
        mechntListModelFour.titleTwo = mchntModel.getBusinessDescCn();
        MechntListModel mechntListModelFive = new MechntListModel();
        mechntListModelFive.titleOne = "营业地址";
        mechntListModelFive.titleTwo = mchntModel.getAreaStr();
        MechntListModel mechntListModelSix = new MechntListModel();
        mechntListModelSix.titleOne = "详细地址";
        mechntListModelSix.titleTwo = mchntModel.getBusiAddress();
        MechntListModel mechntListModelSeven = new MechntListModel();
        mechntListModelSeven.titleOne = "登录账号(手机号)";
        mechntListModelSeven.titleTwo = mchntModel.getContPhone();
        infoList.add(mechntListModelOne);
        infoList.add(mechntListModelTwo);
        infoList.add(mechntListModelThree);
        infoList.add(mechntListModelFour);
        infoList.add(mechntListModelFive);
        infoList.add(mechntListModelSix);
        infoList.add(mechntListModelSeven);
        infoAdapter = new IndustrtMechenInfoAdapter(this, infoList);
        mchntInfoList.setAdapter(infoAdapter);
        // The layout manager is set after the adapter, and the list scrolls vertically, one row
        // per item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mchntInfoList.setLayoutManager(linearLayoutManager);
        // The already-open section stays hidden on this screen whatever the merchant state is.
        alreadyOpenLayout.setVisibility(View.GONE);
        // State "1" means already enabled, and the button is relabelled and made non-clickable
        // rather than hidden. Any other state, including null, leaves it active with a label
        // chosen by sysType.
        if (TextUtils.equals("1", mchntModel.getState())) {
            openIndustryButton.setText("已开通");
            openIndustryButton.setClickable(false);
        } else {
            openIndustryButton.setVisibility(View.VISIBLE);
            if (sysType == 2) {
                openIndustryButton.setText("开通停车缴费系统");
            }
            if (sysType == 4) {
                openIndustryButton.setText("开通物业缴费系统");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The printer and table buttons share this listener but have no case here, so they
            // fall to default.
            case R.id.open_industry_btn:
                //开通行业
                if (ViewUtil.isFastClick())
                    return;
                // The state is checked again, so a merchant already in state "1" never gets the
                // dialog even if the click arrives.
                if (!TextUtils.equals("1", mchntModel.getState())) {
                    MyDialog myDialog = MyDialog.getDialog(this, true);
                    myDialog.setOnClick(new MyDialog.CallBack() {
                        @Override
                        public void onClick(int position) {
                            // Only callback position 1 starts the enable request; any other
                            // position does nothing here.
                            if (position == 1) {
                                applayMealSystem();
                            }
                        }
                    });
                    // Only sysType 2 or 4 shows a prompt. Each call passes the message, the two
                    // button labels and the value 1.
                    if (sysType == 2) {
                        myDialog.show("确认要为商户开通停车缴费系统吗", "取消", "确定", 1);
                    }
                    if (sysType == 4) {
                        myDialog.show("确认要为商户开通物业缴费系统吗", "取消", "确定", 1);
                    }
                }
                break;
            case R.id.action_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 发送开通请求
     */
    public void applayMealSystem() {
        // The encryptor is fetched and initialised before every request. An init exception is only
        // printed, and the request is still built and sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sysType is sent as its decimal string, so 2 becomes "2", and the final argument is an
        // empty string.
        String requestApplay = RequestUtils.getApplymealSysInfo(app, encryptManager, mchntId, mchntModel.getMchntName(), sysType + "", platCode, "");
        // The request goes to the MOBILE_FRONT endpoint. The reply arrives later through
        // httpHandler, not as a return value.
        httpHandler.getHttpsResponse(IndustryStopCarMechentInfo.this, Constant.MOBILE_FRONT, requestApplay, false);
    }
}
