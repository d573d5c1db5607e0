/*
 * Shows a settlement-settings screen whose only actions are going back from the action bar and
 * opening RateSettingActivity from the next button. initView sets the layout and initWidgetAciotns
 * looks up and wires the widgets, so the layout must already be set when the widgets are looked
 * up, or findViewById finds nothing.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsGetPayQR;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.xiaoer.R;
import com.google.gson.Gson;

/**
 * Description:结算设置
 */

public class JieSuanSettingActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    private TextView titleView;
    private Button nextButton;

    private NetHandler getQRhandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // msg.obj is turned into a string and trimmed before parsing, so leading or trailing
            // whitespace in the response body never reaches Gson.
            ResponseParamsGetPayQR payParamsQR = new Gson().fromJson(msg.obj
                    .toString().trim(), ResponseParamsGetPayQR.class);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_jiesuansetting);
    }

    @Override
    protected void initWidgetAciotns() {
        LinearLayout orderlist = (LinearLayout) findViewById(R.id.action_bar_left);
        orderlist.setOnClickListener(this);
        // This title id comes from the com.elmezo.common resources, not the app's own R class.
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("费率设置");
        nextButton = (Button) findViewById(R.id.next_bt);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back area and the next button share this one listener; a click from any other view
        // id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.action_bar_left:// 返回
                finish();
                break;
            case R.id.next_bt:
                startActivity(new Intent(this, RateSettingActivity.class));
                break;
        }
    }
}
