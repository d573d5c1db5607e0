/*
 * Shows the result of a collection transaction from the JPModel passed as the "action_jpModel"
 * extra. The amount, order number and time are written only when they are non-empty. A state of
 * "2" shows success and any other value shows failure. The back control is hidden, so the blank
 * right action and the continue button both just close the screen.
 */
package com.minotec.buybalpay.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.model.JPModel;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

/**
 * 交易结果
 */
public class TradeResultActivity extends BaseFragmentActivity {
    private TextView titleView;
    private LinearLayout backLayout;
    private TextView rightText;         //完成按钮
    private TextView amountText;        //金额
    private Button continueButton;
    private JPModel jpModel;
    private TextView stateText;
    private TextView orderNoText;
    private TextView orderTimeText;

    @Override
    protected void initData() {
        // Callers must supply this extra; initWidgetAciotns reads its fields without a null check.
        jpModel =(JPModel) getIntent().getSerializableExtra("action_jpModel");

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_traderesult);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView =(TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("收款结果");
        backLayout=(LinearLayout)findViewById(R.id.action_bar_left);
        // Hiding the back button leaves the blank right action and the continue button as the
        // on-screen ways out.
        backLayout.setVisibility(View.GONE);
        rightText=(TextView) findViewById(R.id.action_bar_right);
        rightText.setText("");
        continueButton=(Button)findViewById(R.id.continue_bt);
        amountText= (TextView) findViewById(R.id.re_amt_tv);
        stateText= (TextView) findViewById(R.id.reustl_state_tv);
        orderNoText= (TextView) findViewById(R.id.order_no_tv);
        orderTimeText=(TextView)findViewById(R.id.order_time_tv);

        if (!StringUtil.isEmpty(jpModel.getAmt())) {
            // The amount must be a plain integer string so that Long.parseLong accepts it before
            // StringUtil formats it.
            amountText.setText(StringUtil.parseAmountLong2Str(Long.parseLong(jpModel.getAmt()))+"元");
        }
        if (!StringUtil.isEmpty(jpModel.getOrderId())) {
            orderNoText.setText("订单号："+jpModel.getOrderId());
        }
        if(!StringUtil.isEmpty(jpModel.getOrderTime())){
            orderTimeText.setText("交易时间："+jpModel.getOrderTime());
        }
        // TextUtils.equals is null-safe, so a missing state shows failure.
        if(TextUtils.equals(jpModel.getState(),"2")){
            stateText.setText("收款成功");
        }else {
            stateText.setText("收款失败");
        }
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
