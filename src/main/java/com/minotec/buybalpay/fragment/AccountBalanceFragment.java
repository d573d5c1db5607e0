/*
 * Shows the account balance, lets the user ask for a withdrawal, and checks the amount against
 * limits fetched from the server. initWidgetActions fills the chart and the total from the shared
 * base bean, then calls getTixianFengkong. That call keeps a decryption key and sends the limits
 * request. fengkongHandler decrypts the reply into minAmount and maxAmount, which the withdraw
 * button's checks in onClick read. Only input that passes those checks goes through tixianNet, and
 * tixianHandler closes the screen when that request succeeds.
 */
package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.MerchenQuaInfoActivity;
import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseTiXianFengkong;
import com.minotec.buybalpay.model.BalanceModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.AccountBalanceCakeview;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

/**
 * 账户余额fragment
 */
public class AccountBalanceFragment extends BaseViewPagerFragment implements View.OnClickListener {

    /**
     * Chart filled in initWidgetActions from the available and unavailable amounts copied out of
     * the base bean.
     */
    private AccountBalanceCakeview mProfitCakeview;
    private TextView mActionTitleTx;
    private LinearLayout mLayout_reture;
    private ImageView imageDecoView;
    private LinearLayout mMessageLayout;
    private TextView messageNumText, totalProfitText, fengkongText, accountTimeText;
    private LinearLayout mRrecordMore;
    private EncryptManager encryptManager;
    private Button tixianBut;
    private EditText amountEdit;
    /**
     * Decrypted withdrawal limits kept as text. Both stay null until the limits reply arrives, and
     * while either is null the withdraw button only requests them again.
     */
    private String maxAmount, minAmount;
    /**
     * Key read from the EncryptManager when limits are requested. The limits handler decrypts min,
     * max and fee with this same key.
     */
    private String encryptKey;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_accoubtbalance, container, false);
        mProfitCakeview = (AccountBalanceCakeview) view.findViewById(R.id.profit_cakeview);
        mActionTitleTx = (TextView) view.findViewById(com.elmezo.common.R.id.action_bar_title);
        mLayout_reture = (LinearLayout) view.findViewById(R.id.action_bar_left);
        mMessageLayout = (LinearLayout) view.findViewById(R.id.action_bar_right_iv);
        imageDecoView = (ImageView) view.findViewById(R.id.action_bar_iv);
        messageNumText = (TextView) view.findViewById(R.id.action_bar_right_tv);
        mRrecordMore = (LinearLayout) view.findViewById(R.id.tixianrecord_ll);
        totalProfitText = (TextView) view.findViewById(R.id.total_proamt_tv);
        fengkongText = (TextView) view.findViewById(R.id.fenkong_tv);
        accountTimeText = (TextView) view.findViewById(R.id.comtime_tv);
        tixianBut = (Button) view.findViewById(R.id.tixian_but);
        amountEdit = (EditText) view.findViewById(R.id.crashamt_et);

        return view;
    }

    @Override
    protected void refreshData() {
        // Each refresh clears the base bean's login flag. The unread badge shows the count only
        // when it is above zero and is blank otherwise.
        app.getBaseBean().setLogin(false);
        messageNumText.setText(app.getBaseBean().getUnReadNum() > 0 ? app.getBaseBean().getUnReadNum() + "" : "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidgetActions() {
        mActionTitleTx.setText("账户余额");
        imageDecoView.setImageResource(R.drawable.xiaoxi);
        totalProfitText.setText("累计收益：" + app.getBaseBean().getTotalprofitAmt());
        BalanceModel balanceModel = new BalanceModel();
        balanceModel.setOkAmt(app.getBaseBean().getoKAmt());
        balanceModel.setNoAmt(app.getBaseBean().getNoAmt());
        mProfitCakeview.setinitCakeData(176, 176, balanceModel);
        mLayout_reture.setOnClickListener(this);
        mRrecordMore.setOnClickListener(this);
        tixianBut.setOnClickListener(this);
        mMessageLayout.setOnClickListener(this);
        // Limits are requested as soon as the widgets are wired, so the reply can fill minAmount
        // and maxAmount before the first withdraw tap.
        getTixianFengkong();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.action_bar_left:
                getActivity().finish();
                break;
            case R.id.tixianrecord_ll:
                intent = new Intent(getActivity(), MerchenQuaInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.action_bar_right_iv://消息中心
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tixian_but://提现
                // The checks run in a fixed order and the first failure only shows a toast: empty,
                // zero, above the available amount, limits not loaded, below the minimum, above the maximum. Only
                // input that passes all of them is sent.
                String inputMoney = amountEdit.getText().toString();
                if(TextUtils.isEmpty(inputMoney)){
                    Toast.makeText(getActivity(), "请输入提现金额", Toast.LENGTH_SHORT).show();

                }else if (Double.parseDouble(inputMoney) == 0) {
                    Toast.makeText(getActivity(), "输入的 提现金额不能为0", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(inputMoney) > Double.parseDouble(app.getBaseBean().getoKAmt())) {
                    Toast.makeText(getActivity(), "提现金额不能大于可提现金额", Toast.LENGTH_SHORT).show();
                } else if (minAmount == null || maxAmount == null) {
                    Toast.makeText(getActivity(), "正在获取提现限额，请稍后重试", Toast.LENGTH_SHORT).show();
                    // Asks for the limits again, so a later tap can get past this branch once the
                    // reply has stored them.
                    getTixianFengkong();
                } else if (Double.parseDouble(amountEdit.getText().toString().trim()) < Double.parseDouble(minAmount)) {
                    Toast.makeText(getActivity(), "提现不能小于最低限额", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(amountEdit.getText().toString().trim()) > Double.parseDouble(maxAmount)) {
                    Toast.makeText(getActivity(), "提现不能大于最高限额", Toast.LENGTH_SHORT).show();
                } else {
                    // With limits 10 and 5000 and 300 available, "20" reaches this branch and is
                    // sent, while "5" would have stopped at the minimum check.
                    tixianNet(inputMoney);

                }


                break;
            default:
                break;

        }

    }
    //提现风控
    public void getTixianFengkong() {
        // Reinitialises encryption and saves the ping key for the reply handler, then builds the
        // limits request and sends it. If initialisation throws, the trace is printed and the
        // request is still built and sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
            encryptKey = encryptManager.getPingKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String params = RequestUtils.getTixianFengkong(app, encryptManager);
        fengkongHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params, false);
    }

    //提现
    public void tixianNet(String billno) {
        // billno receives the amount text typed by the user. The request is built like the limits
        // request, but no key is saved for the reply.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String params = RequestUtils.getTixain(app, encryptManager, billno);
        tixianHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params, false);
    }

    /**
     * 风控请求
     */
    private NetHandler fengkongHandler = new NetHandler() {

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
            // The reply is parsed with Gson. Min, max and fee arrive encrypted and are decrypted
            // with the encryptKey saved by getTixianFengkong.
            ResponseTiXianFengkong responseTiXianFengkong = gson.fromJson(msg.obj.toString(), ResponseTiXianFengkong.class);
            fengkongText.setText("*每笔结算金额最低" + encryptManager.getDecryptDES(responseTiXianFengkong.getDrawminamt(), encryptKey) + "元，最高"
                    + encryptManager.getDecryptDES(responseTiXianFengkong.getDrawmaxamt(), encryptKey) + "元，提现手续费"
                    + encryptManager.getDecryptDES(responseTiXianFengkong.getFee(), encryptKey) + "元。提现资金将汇入您的结算账户。");
            accountTimeText.setText("预计到账时间：" + responseTiXianFengkong.getAccountTime());

            // Storing the decrypted limits turns on the minimum and maximum checks in onClick.
            // They stay strings and are parsed again on each tap.
            minAmount = encryptManager.getDecryptDES(responseTiXianFengkong.getDrawminamt(), encryptKey);
            maxAmount = encryptManager.getDecryptDES(responseTiXianFengkong.getDrawmaxamt(), encryptKey);

        }

    };
    /**
     * 提现 请求
     */
    private NetHandler tixianHandler = new NetHandler() {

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
            // A successful withdrawal shows a toast and then closes the host activity.
            Toast.makeText(getActivity(), "提现成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();

        }

    };
}
