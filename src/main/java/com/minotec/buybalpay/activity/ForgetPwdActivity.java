/*
 * Resets a forgotten password in two server calls. Tapping the get-code text sends an SMS code
 * request for the entered phone through messageCodeHandler, and a successful response starts a
 * 60-second countdown on that text. Tapping confirm checks phone, code and password in order, then
 * sends the reset through resetHandler, which shows a toast and closes the screen on success. Both
 * requests are built by RequestUtils with an EncryptManager fetched from app and initialized right
 * before use, and both are posted to Constant.MOBILE_FRONT; the phone, code and password fields
 * hold the last values onClick read from the inputs.
 */
package com.minotec.buybalpay.activity;

import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;

public class ForgetPwdActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleView;
    private ImageView logoView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText pwdEdit;
    private TextView getCodeView;
    private Button confirmButton;
    private EncryptManager encryptManager;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    private String phone;
    private String code;
    private String password;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_pwd);
    }

    @Override
    protected void initWidgetAciotns() {
        getCodeView = (TextView) findViewById(R.id.get_verified_tv);
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        titleView = findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("忘记密码");
        phoneEdit = findViewById(R.id.phone_num_edt);
        codeEdit = findViewById(R.id.verify_code_edt);
        pwdEdit = findViewById(R.id.pwd_edt);
        backLayout = findViewById(R.id.action_bar_left);
        logoView = findViewById(R.id.forget_logo_iv);
        ChannalUtil.setImgViewBackGroundImg(logoView, "logoo", this);

        backLayout.setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.get_verified_tv:
                phone = phoneEdit.getText().toString().trim();
                // This step checks only that the phone is not empty; the mobile-number format
                // check runs only on confirm.
                if (!TextUtils.isEmpty(phone)) {
                    getMessgeCode(phone);
                } else {
                    Toast.makeText(ForgetPwdActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.confirm_btn:
                phone = phoneEdit.getText().toString().trim();
                code = codeEdit.getText().toString().trim();
                password = pwdEdit.getText().toString().trim();
                String errorMessage = "";
                // The checks stop at the first failure, and its message is shown in a toast below;
                // for example, a valid phone and code with password 12345 fails only the length
                // rule, since 5 < 6.
                if (TextUtils.isEmpty(phone) || !StringUtil.isMobleNumber(phone)) {
                    errorMessage = "请输入有效手机号";
                } else if (TextUtils.isEmpty(code)) {
                    errorMessage = "请输入验证码";
                } else if (TextUtils.isEmpty(password)) {
                    errorMessage = "请输入密码";
                } else if (password != null && password.length() < 6) {
                    errorMessage = "密码长度不能小于6位";
                } else {
                    // The return skips the toast, because errorMessage is still empty on this
                    // path.
                    getForgetPwd(code, password, phone);
                    return;
                }
                Toast.makeText(ForgetPwdActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void startCountDown() {
        // Counts 60,000 ms in steps of 1,000 ms; the label shows whole seconds left by integer
        // division, so 59,400 ms shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text stays disabled during the countdown so no new code can be requested
                // until onFinish enables it again.
                getCodeView.setEnabled(false);
                getCodeView.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                getCodeView.setEnabled(true);
                getCodeView.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks don't touch this activity's views after it is
        // destroyed; the timer is null if no code request has succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The countdown starts only on success, so after a failed request the get-code text stays
     * clickable for another try.
     */
    private NetHandler messageCodeHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            startCountDown();
        }
    };


    private NetHandler resetHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Toast.makeText(ForgetPwdActivity.this, "修改密码成功，请重新登录", Toast.LENGTH_SHORT).show();
            // Finishing after the toast returns the user to the previous screen, where they can
            // sign in with the new password.
            finish();
        }
    };

    public void getForgetPwd(String code, String password, String phone) {
        // The manager is fetched and initialized on each call before RequestUtils builds the
        // request with it; an exception from initEncrypt is printed, and the call continues.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String request = RequestUtils.getForgetPwd(app, encryptManager, code, password, phone);
        resetHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, request, false);
    }

    public void getMessgeCode(String phone) {
        // Same setup as getForgetPwd; here RequestUtils.getMsgCode gets the phone and the fixed
        // argument "1", and the response goes to messageCodeHandler.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String request = RequestUtils.getMsgCode(app, encryptManager, phone, "1");
        messageCodeHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, request, false);
    }

}
