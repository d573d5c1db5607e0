/*
 * Shows the target level and price handed in by the caller and, when the WeChat or Alipay row is
 * tapped, builds an encrypted order request and sends it to the MOBILE_FRONT endpoint. The reply
 * handler opens UpgradeCodeActivity with the returned link and the chosen pay type under request
 * code 1. When that screen comes back with RESULT_OK, this activity passes RESULT_OK on to its own
 * caller and closes. payType is the state the two halves share.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseparamsQrlink;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.databinding.ActivityUpgradeBinding;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

/**
 * 付费升级：显示目标级别和金额，选择微信或支付宝后向服务端下单（op 6002），再到 UpgradeCodeActivity 扫码支付。
 * The level is only raised by the server after payment (JPush "upgradeBroad"); nothing here grants it.
 */
public class UpgradeActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Created in initView, and onClick, initWidgetAciotns and createOrder all read it, so initView
     * must have run before any of them.
     */
    private ActivityUpgradeBinding binding;
    /**
     * Filled from the launching intent and may be null; createOrder sends nothing when levelId or
     * orderAmt is empty, while levelName is only displayed.
     */
    private String levelId;
    private String levelName;
    private String orderAmt;
    /** "0" 微信，"1" 支付宝；passed on to UpgradeCodeActivity as "type". */
    private String payType;
    private EncryptManager encryptManager;

    /**
     * Runs when the order reply arrives, after createOrder has returned, so it reads the pay type
     * from the field rather than from a parameter.
     */
    private OkhttpNetHandler orderHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // Gson returns null for an empty body, and the check below covers that case too.
            ResponseparamsQrlink bean = new Gson().fromJson(msg.obj.toString(), ResponseparamsQrlink.class);
            // Without a pay link there is nothing to pay, so the code screen is not opened.
            if (bean == null || TextUtils.isEmpty(bean.getQrlink())) {
                Toast.makeText(UpgradeActivity.this, "获取支付二维码失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(UpgradeActivity.this, UpgradeCodeActivity.class);
            intent.putExtra("url", bean.getQrlink());
            intent.putExtra("type", payType);
            startActivityForResult(intent, 1);
        }
    };

    @Override
    protected void initData() {
        levelId = getIntent().getStringExtra("levelId");
        levelName = getIntent().getStringExtra("levelName");
        orderAmt = getIntent().getStringExtra("orderAmt");
    }

    @Override
    protected void initView() {
        binding = ActivityUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initWidgetAciotns() {
        // For levelName "VIP" and orderAmt "99", both rows read "升级VIP 99元"; a missing extra shows
        // up as the text null.
        String order = "升级" + levelName + " " + orderAmt + "元";
        binding.updatewxAmtTv.setText(order);
        binding.updatealiAmtTv.setText(order);
        binding.upgradewxLine.setOnClickListener(this);
        binding.upgradealiLine.setOnClickListener(this);
        binding.extensionLine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.upgradewxLine) {
            createOrder("0");
        } else if (v == binding.upgradealiLine) {
            createOrder("1");
        } else if (v == binding.extensionLine) {
            // 另一种升级方式：推广直推用户
            startActivity(new Intent(this, MyExtensionActivity.class));
        }
    }

    /** 向服务端创建升级订单，返回的支付链接在 UpgradeCodeActivity 中显示为二维码。 */
    private void createOrder(String type) {
        // With no level id or amount, the tap does nothing and shows no message.
        if (TextUtils.isEmpty(levelId) || TextUtils.isEmpty(orderAmt)) {
            return;
        }
        // Stored before the request so that the asynchronous reply handler forwards the same
        // choice to the code screen.
        payType = type;
        encryptManager = app.getAdapter(EncryptManager.class);
        // If initEncrypt fails, the failure is only printed, and the request is still built with
        // the manager as it stands.
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = RequestUtils.getCredentials(app, encryptManager, levelId, orderAmt,
                app.getBaseBean().getPhoneNum(), type);
        orderHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, content, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UpgradeCodeActivity returns RESULT_OK only after the server's upgrade broadcast.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Passes success back to the screen that started this one and closes; any other result
            // leaves the user here to choose again.
            setResult(RESULT_OK);
            finish();
        }
    }
}
