/*
 * Runs the settlement withdrawal screen: it requests the withdrawal limits when the widgets are
 * set up and checks the typed amount before sending a withdrawal request. limitHandler fills
 * minLimit and maxLimit, and the confirm click reads them, so both stay null until a limit
 * response arrives. A confirm tap first needs judgePro to report an approved identity check. It
 * then needs the amount to pass the checks against the available amount and both limits before
 * tixianNet sends it. Each dialog opened by judgePro reports its button back through onClick(int),
 * which opens PerfectInfoActivity for the incomplete-info and rejected cases.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamGetLimit;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.Utils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

/**
 * 结算提现
 */
public class SettlementRunActivity extends BaseFragmentActivity implements View.OnClickListener, MyDialog.CallBack {
    /**
     * Set from the "amt" intent extra in initData and compared, as a double, with the entered
     * amount.
     */
    private String availableAmount;   //可提现金额
    /**
     * Captured from the edit text on each confirm tap and sent untrimmed by tixianNet.
     */
    private String tixianAmount;    //输入的提现金额
    private LinearLayout backLayout;
    private TextView titleView;
    private Button confirmButton;
    private EncryptManager encryptManager;
    private EditText amountEdit;    //输入提现金额
    private TextView limitText;     //提现限额
    private TextView feeText;       //提现手续费
    private TextView noteText;
    /**
     * Null until limitHandler succeeds; the confirm check reads null as "limits not loaded yet".
     */
    private String minLimit;
    private String maxLimit;
    /**
     * Holds the most recent dialog built by dialogShow; dialogDiss only checks that one was ever
     * built.
     */
    private MyDialog dialog;

    /**
     * A successful withdrawal shows a toast and closes the screen; start and failure only run the
     * NetHandler defaults.
     */
    private NetHandler tixianHandler = new NetHandler() {
        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Toast.makeText(SettlementRunActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }
    };

    /**
     * 得到提现限额网络请求的handler
     */
    private NetHandler limitHandler = new NetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // msg.obj holds the JSON text of the response, parsed into the limit bean.
            ResponseParamGetLimit limitbean = new Gson().fromJson(msg.obj.toString(), ResponseParamGetLimit.class);
            // Once both limits are stored, the confirm click compares amounts against them instead
            // of asking for a reload.
            minLimit = limitbean.getDrawminamt();
            maxLimit = limitbean.getDrawmaxamt();
            limitText.setText("结算提现最低" + minLimit + "元，最高" + limitbean.getDrawmaxamt() + "元");
            feeText.setText("提现手续费：" + limitbean.getFee() + "元/笔");

            // The arrival-time note is set only when the channel id is not "sht"; otherwise the
            // text from the layout stays.
            if (!TextUtils.equals("sht", ChannalUtil.getChannalId(SettlementRunActivity.this))) {
                noteText.setText("结算提现到账时间为下一工作日的9:00 - 21:00");
            }
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

    };

    /**
     * 加载限额数据 - 网络请求
     */
    private void loadLimit() {
        // An exception from initEncrypt is only printed, and the request body is still built.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body carries the user's phone number; limitHandler handles the reply.
        String reqBodyStr = RequestUtils.getLimit(app, encryptManager, app.getBaseBean().getPhoneNum());
        limitHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, reqBodyStr, false);
    }

    /**
     * 判断实名认证进度状态：0 未完善信息，3 通过，5 被驳回，其余为审核中
     *
     * @param view 对话框按钮回调
     */
    public boolean judgePro(MyDialog.CallBack view) {
        String titleString, leftButton, rightButton;
        Boolean cancelable;
        int type;
        // Only audit progress "3" returns true; every other value shows a dialog and returns
        // false, so the caller stops there.
        if (TextUtils.equals("0", app.getBaseBean().getProgress_audit())) {
            titleString = "你还没有完善信息，立即去完善";
            leftButton = "取消";
            rightButton = "完善";    //去完善信息
            // Types 0 and 4 match the onClick(int) cases that open PerfectInfoActivity.
            type = 0;
            cancelable = true;
        } else {
            if (TextUtils.equals("3", app.getBaseBean().getProgress_audit())) {
                return true;
            }
            // 5 被驳回
            else if (TextUtils.equals("5", app.getBaseBean().getProgress_audit())) {
                titleString = "抱歉，您的信息未审核通过，请重新完善信息";
                leftButton = "取消";
                rightButton = "重新完善";
                cancelable = true;
                type = 4;
            } else {
                titleString = "您的信息还在审核中，请耐心等待";
                leftButton = "确定";
                // An empty right label makes dialogShow use the single-button form, and cancelable
                // false is passed for this case.
                rightButton = "";
                cancelable = false;
                type = 1;
            }

        }
        dialogShow(cancelable, view, titleString, leftButton, rightButton, type);
        return false;
    }

    /**
     * 显示dialog
     *
     * @param touchOut
     * @param onClick
     * @param title
     * @param leftString
     * @param rightString
     * @param type
     */
    public void dialogShow(Boolean touchOut, MyDialog.CallBack onClick, String title, String leftString, String rightString, int type) {
        // touchOut goes straight to MyDialog.getDialog, and the callback is attached before the
        // dialog is shown.
        dialog = MyDialog.getDialog(this, touchOut);
        dialog.setOnClick(onClick);
        if (TextUtils.isEmpty(rightString)) {
            dialog.show(title, leftString);
        } else {
            dialog.show(title, leftString, rightString, type);
        }
    }

    /**
     * 取消dialog
     */
    public void dialogDiss() {
        if (null != dialog) {
            MyDialog.dissmess();
        }
    }

    /**
     * dialog interface 必须实现的方法
     *
     * @param position
     */
    @Override
    public void onClick(int position) {
        // Positions 0 and 4 open PerfectInfoActivity, 1 and 2 show an "under review" toast, and
        // any other value does nothing.
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(this, PerfectInfoActivity.class);
                startActivity(intent);
                break;
            case 1:
                Toast.makeText(this, "审核中…", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "审核中…", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                intent.setClass(this, PerfectInfoActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.confirm_btn:
                // Taps that ViewUtil reports as too fast are dropped before any check or request.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                // This activity serves as the dialog callback, so button presses return to
                // onClick(int).
                if (judgePro(this)) {
                    String info = "";
                    tixianAmount = amountEdit.getText().toString();
                    // Checks run in order and only the first failure is toasted: empty, zero,
                    // above available, limits not loaded, below min, above max. E.g. available 500 with limits 10 to
                    // 200: 300 fails on max, 5 on min, 150 is sent.
                    if (TextUtils.isEmpty(tixianAmount)) {
                        info = "请输入提现金额";
                    } else if (Double.parseDouble(tixianAmount) == 0) {
                        info = "输入的 提现金额不能为0";
                    } else if (Double.parseDouble(tixianAmount) > Double.parseDouble(availableAmount)) {
                        info = "提现金额不能大于可提现金额";
                    } else if (minLimit == null || maxLimit == null) {
                        // Shows the "loading" toast and requests the limits again; the user must
                        // tap confirm again once they arrive.
                        info = "正在获取提现限额，请稍后再试";
                        loadLimit();
                    } else {
                        // Reads the field again, trimmed, for the limit comparison; the untrimmed
                        // tixianAmount is the value that gets sent.
                        double amt = Double.parseDouble(amountEdit.getText().toString().trim());
                        if (amt < Double.parseDouble(minLimit)) {
                            info = "提现不能小于最低限额";
                        } else if (amt > Double.parseDouble(maxLimit)) {
                            info = "提现不能大于最高限额";
                        } else {
                            tixianNet();
                            // Returns early so that the empty info toast is not shown after a
                            // request is sent.
                            return;
                        }
                    }
                    Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        availableAmount = getIntent().getStringExtra("amt");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_settlement_run);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("分润结算");

        confirmButton = (Button) findViewById(R.id.confirm_btn);

        amountEdit = (EditText) findViewById(R.id.crashamt_et);
        limitText = (TextView) findViewById(R.id.crsh_limit_tv);
        feeText = (TextView) findViewById(R.id.cash_free_tv);
        noteText = (TextView) findViewById(R.id.cash_note_tv);

        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Runs after the limit, fee and note views are bound, because limitHandler writes into
        // them.
        loadLimit();    //进入页面请求限额

        amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // content is read once, before any deletion, so both checks see the text as it was
                // before this pass.
                String content = amountEdit.getText().toString();
                if (TextUtils.isEmpty(content)) return;

                if (!Utils.comPairStr(content, ".")) {
                    // When Utils.comPairStr(content, ".") returns false, the character just before
                    // the cursor is removed.
                    s.delete(amountEdit.getSelectionEnd() - 1, amountEdit.getSelectionEnd());
                }

                if (content.contains(".")) {
                    // More than two digits after the point are cut: for "12.345" the length is 6
                    // and the point is at index 2, 6 - 2 = 4 > 3, so the character before the
                    // cursor is deleted.
                    if (content.length() - content.indexOf(".") > 3) {
                        //保留小数位数
                        s.delete(amountEdit.getSelectionEnd() - 1, amountEdit.getSelectionEnd());
                    }
                }

            }
        });
    }

    /**
     * 提现 - 网络请求
     */
    public void tixianNet() {
        // Same encryption setup as loadLimit; tixianAmount must already hold the amount that
        // passed the checks.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reqBodyStr = RequestUtils.getTixain(app, encryptManager,tixianAmount);
        tixianHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, reqBodyStr, false);
    }
}
