/*
 * Shows the result of a collection, namely the amount from the JPModel passed under
 * "action_jpModel", together with two controls that both simply close the screen. initData must
 * run before initWidgetAciotns, because the latter reads jpModel to fill in the amount.
 */
package com.minotec.buybalpay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.model.JPModel;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

/**
 * 收款结果页面
 */
public class PayResultActivity extends BaseFragmentActivity {

    private LinearLayout backLayout;
    private TextView rightView;
    private TextView titleView;

    private TextView amountView;
    private Button continueButton;
    private JPModel jpModel;

    @Override
    protected void initData() {
        jpModel = (JPModel) getIntent().getSerializableExtra("action_jpModel");
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("收款结果");

        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        // The back control is hidden, so the screen can be left only through the right-hand action
        // or the continue button.
        backLayout.setVisibility(View.GONE);

        rightView = (TextView) findViewById(R.id.action_bar_right);
        // The right-hand action has empty text but stays clickable and closes the page.
        rightView.setText("");

        continueButton = (Button) findViewById(R.id.continue_bt);
        amountView = (TextView) findViewById(R.id.re_amt_tv);
        // getAmt is a string of digits that Long.parseLong turns into a long. StringUtil then
        // formats it and "元" is appended. An empty amount leaves the layout's own text in place.
        if(!StringUtil.isEmpty(jpModel.getAmt())){
            amountView.setText(StringUtil.parseAmountLong2Str(Long.parseLong(jpModel.getAmt()))+"元");
        }

        rightView.setOnClickListener(new View.OnClickListener() {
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
