/*
 * Asks for a phone number, checks with the server whether one-key login is enabled for it, and
 * runs the login through JiyanAuthActivity. The field is prefilled from the "loginphone"
 * preferences. The confirm button calls jyLoginAccount, which sends an encrypted request through
 * netHandler. On success, the response is parsed with Gson. A verify value of "1" starts the auth
 * screen for request code 1; any other value shows a toast, returns RESULT_CANCELED and closes.
 * onActivityResult copies the auth screen's result code back to this screen's caller and closes
 * too.
 */
package com.minotec.buybalpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsYzLoginNumber;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.ixrenix.jiyansdk.GlobalAuthInfo;
import com.ixrenix.jiyansdk.utils.NetworkInfo;
import com.ixrenix.jiyansdk.utils.OperatorType;

/**
 * 输入手机号码界面
 */
public class InputPhoneNumActivity extends BaseFragmentActivity implements View.OnClickListener {
    LinearLayout backButton;
    TextView titleView;
    EditText phoneEdit;
    Button confirmButton;
    private EncryptManager encryptManager;
    /**
     * 极验登录
     */
    private OkhttpNetHandler netHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message message) {
            super.onHttpStart(message);

        }

        @Override
        public void onHttpSuccess(Message message) {
            super.onHttpSuccess(message);
            Gson gson = new Gson();
            ResponseParamsYzLoginNumber responseParamsYzLoginNumber = gson.fromJson(message.obj.toString(), ResponseParamsYzLoginNumber.class);
            String verify = responseParamsYzLoginNumber.getVerify();
            // TextUtils.equals accepts null, so a missing verify value falls to the else branch
            // just like "0".
            if (TextUtils.equals("1", verify)) {
                Intent intent = new Intent();
                intent.setClass(InputPhoneNumActivity.this, JiyanAuthActivity.class);
                // The extras passed are the carrier name of the current operator, the security
                // phone from GlobalAuthInfo, the number as typed, and operation type 0.
                intent.putExtra("carrier", OperatorType.getString(NetworkInfo.getOperatorType(InputPhoneNumActivity.this)));
                intent.putExtra("securityphone", GlobalAuthInfo.getSecurityPhone());
                intent.putExtra("phonenum", phoneEdit.getText().toString());
                intent.putExtra("oprateType", 0);
                // Request code 1 must match the check in onActivityResult, or the result is not
                // relayed.
                startActivityForResult(intent, 1);
            } else {
                //所属机构未开通一键登录功能
                ToastUtils.getInstance(InputPhoneNumActivity.this).showLongToast("所属机构未开通一键登录功能");
                // Tells the caller that no login took place before this screen closes.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

        }

        @Override
        public void onHttpError(Message message) {
            super.onHttpError(message);
        }

        @Override
        public void onHttpFailure(Message message) {
            super.onHttpFailure(message);
        }
    };


    /**
     * Reads key "jiyanphone" from the private "loginphone" preferences. It returns "" when nothing
     * is saved, which leaves the field empty.
     */
    public String getoginphone() {
        SharedPreferences sp = getSharedPreferences
                ("loginphone", MODE_PRIVATE);
        String loginphone = sp.getString("jiyanphone", "");

        return loginphone;
    }

    @Override
    protected void initData() {
        String carrier = getIntent().getStringExtra("carrier");
        String securityphone = getIntent().getStringExtra("securityphone");
        int oprateType = getIntent().getIntExtra("oprateType", 0);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_logininputphone);
        phoneEdit = (EditText) findViewById(R.id.loginphone);
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        backButton = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
    }

    @Override
    protected void initWidgetAciotns() {
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        titleView.setText("一键登录");
        phoneEdit.setText(getoginphone());
    }


    public void jyLoginAccount() {
        String phoneNum = phoneEdit.getText().toString();
        // getText().toString() is never null here, so only an empty string stops the request. A
        // value made only of spaces still goes through.
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.makeText(this, "请输入登录账号", Toast.LENGTH_SHORT).show();
            return;
        }
        encryptManager = app.getAdapter(EncryptManager.class);
        // Any failure to set up encryption ends the method before a request string is built.
        try {
            // A failure here is printed and reported with a toast, and no request is sent.
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds the request from the app, the initialised encrypt manager and the typed number.
        // The trailing "2" is passed through as given.
        String str = RequestUtils.getYzLoginNum(app, encryptManager, phoneNum, "2");
        netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, str, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored and the screen stays open. For code 1, only
        // the result code is passed on; the returned data intent is not forwarded.
        if (requestCode == 1) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;

            case R.id.confirm_btn:
                jyLoginAccount();
                break;
            default:
                break;
        }
    }


}
