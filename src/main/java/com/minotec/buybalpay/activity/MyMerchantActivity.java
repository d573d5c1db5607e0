/*
 * Shows the user's merchant level together with direct and indirect merchant counts. As the
 * widgets are wired, myMerchantNet sends an encrypted request. The success callback parses the
 * JSON reply with Gson and verifies it over the level and both counts using the same
 * EncryptManager. Only then does it fill the three text views. Tapping the staff row opens
 * BingDingDeviceActivity.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseparamsMyMer;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

public class MyMerchantActivity extends BaseFragmentActivity implements View.OnClickListener {

    private LinearLayout backButton, staffLayout;
    private TextView currentLevelView, directView, indirectView;
    private TextView titleView;
    /**
     * Set in myMerchantNet and read again in onHttpSuccess to verify the reply, so the request
     * must run before any response is handled.
     */
    private EncryptManager encryptManager;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_merchant);
    }

    @Override
    protected void initWidgetAciotns() {
        backButton = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        final MyMarqueenTextView mytv = (MyMarqueenTextView) findViewById(R.id.tips_tv);


        staffLayout = (LinearLayout) findViewById(R.id.staff_line);

        currentLevelView = (TextView) findViewById(R.id.current_level);
        directView = (TextView) findViewById(R.id.direct_tv);
        indirectView = (TextView) findViewById(R.id.indirect_tv);
        titleView.setText("我的商户");
        backButton.setOnClickListener(this);
        staffLayout.setOnClickListener(this);
        // The request starts only after the views are bound, so the text views already exist when
        // the reply arrives.
        myMerchantNet();

    }

    public void myMerchantNet() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String compactJws = RequestUtils.getMymerchant(app, encryptManager);
        netHandler.getHttpsResponse(MyMerchantActivity.this, Constant.MOBILE_FRONT, compactJws, true);
    }

    private NetHandler netHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            // msg.obj is turned into a string and mapped onto ResponseparamsMyMer.
            ResponseparamsMyMer jsonResult = gson.fromJson(msg.obj.toString(),ResponseparamsMyMer.class);
            // Names of the response fields covered by the check. A reply that fails verification
            // over these shows a toast and leaves the views unchanged.
            String[] checkParams = {"directCount", "indirectCount", "level"};
            if (!SignUtil.verfyParams(encryptManager, jsonResult, checkParams)) {
                Toast.makeText(MyMerchantActivity.this, "响应验签失败", Toast.LENGTH_SHORT).show();
            } else {
                currentLevelView.setText(jsonResult.getLevelStr());
                // Each count follows its label, so a direct count of 5 shows as "直接 5".
                directView.setText("直接 " + jsonResult.getDirectCount());
                indirectView.setText("间接 " + jsonResult.getIndirectCount());
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.staff_line:
                Intent intent = new Intent(MyMerchantActivity.this, BingDingDeviceActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

}
