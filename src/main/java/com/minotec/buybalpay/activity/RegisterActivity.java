/*
 * Registers a new account, or binds a phone number when the base bean already holds an openId. The
 * user first asks for an SMS code through getMessgeCode. Its reply sets isUser, locks or unlocks
 * the password and referrer fields, sets codeSent and starts a 60-second countdown on the code
 * button. getnet then checks the form, running the password and referrer checks only when isUser
 * is "0", and sends the register request. On success a binding user has the phone stored and is
 * marked bound, while a new user is sent to LoginActivity; the screen closes in both cases.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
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
import com.minotec.buybalpay.bean.ResponseParamLogin;
import com.minotec.buybalpay.bean.ResponseparamsMsg;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

public class RegisterActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleText;
    private TextView getCodeButton;
    private Button registerButton;
    private EditText msgCodeEdit, phoneEdit, passwordEdit, referralPhoneEdit;
    private ImageView logoView;
    private EncryptManager encryptManager;
    /**
     * Set only by a successful code reply, and getnet refuses to register until it is true.
     */
    private boolean codeSent = false;
    /**
     * Overwritten by each code reply. When it is "1", the password and referrer fields are locked
     * and their checks are skipped.
     */
    private String isUser = "0";
    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // Counts down 60 seconds in 1-second ticks and shows the whole seconds left (59000 ms
        // shows 59). The button stays disabled until onFinish re-enables it. A new timer is
        // created on each successful code reply.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                getCodeButton.setEnabled(false);
                getCodeButton.setText("倒计时" + String.valueOf(millisUntilFinished / 1000) + "秒");
            }

            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText("重新获取");
            }
        };
        countDownTimer.start();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops tick callbacks from writing to the button after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
    }


    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        getCodeButton = (TextView) findViewById(R.id.get_verified_tv);
        registerButton = (Button) findViewById(R.id.register_btn);
        msgCodeEdit = (EditText) findViewById(R.id.msgcode_et);
        phoneEdit = (EditText) findViewById(R.id.registe_phone_et);
        passwordEdit = (EditText) findViewById(R.id.pwd_et);
        referralPhoneEdit = (EditText) findViewById(R.id.tuijian_code_et);
        logoView = (ImageView) findViewById(R.id.register_logo_iv);

        ChannalUtil.setImgViewBackGroundImg(logoView, "logoo", this);
        getCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // An openId in the base bean switches the screen to phone binding, and the same check
        // later decides the outcome in registerHandler.
        if (TextUtils.isEmpty(app.getBaseBean().getOpenId())) {
            titleText.setText("快速注册");
            registerButton.setText("注册");
        } else {
            titleText.setText("微信用户补充信息");
            registerButton.setText("绑定手机号");
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.get_verified_tv:
                getMessgeCode();
                break;
            case R.id.register_btn:
                // A register click that ViewUtil.isFastClick flags is ignored.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                getnet();
                break;
        }
    }

    public void getMessgeCode() {
        final String phoneNum = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum) || !StringUtil.isMobleNumber(phoneNum)) {
            Toast.makeText(this, "请输入有效手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The code request type is "0" without an openId and "2" with one.
        String userType = StringUtil.isEmpty(app.getBaseBean().getOpenId()) ? "0" : "2";
        String getMsg = RequestUtils.getMsgCode(app, encryptManager, phoneNum, userType);
        messageCodeHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, getMsg, false);
    }

    public void getnet() {
        String codeMsg = msgCodeEdit.getText().toString();
        String phoneNum = phoneEdit.getText().toString();
        String passWord = passwordEdit.getText().toString();
        String inviteCode = referralPhoneEdit.getText().toString();
        // The checks run in order and stop at the first failure with a toast: a valid phone, a
        // code already requested, then a code of exactly six characters.
        if (TextUtils.isEmpty(phoneNum) || !StringUtil.isMobleNumber(phoneNum)) {
            Toast.makeText(this, "请输入有效手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!codeSent) {
            Toast.makeText(this, "请获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(codeMsg) || codeMsg.length() != 6) {
            Toast.makeText(this, "请输入有效的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Password and referrer are only required for a new user
        if (TextUtils.equals("0", isUser)) {
            // These checks apply only when isUser is exactly "0". Any other value from the code
            // reply, null included, skips them.
            if (TextUtils.isEmpty(passWord)) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (passWord.length() < 6 || passWord.length() > 20) {
                Toast.makeText(this, "请输入长度6-20位的密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The referrer must be a valid mobile number that differs from the user's own, so
            // entering one's own phone is rejected.
            if (TextUtils.isEmpty(inviteCode) || !StringUtil.isMobleNumber(inviteCode) || TextUtils.equals(inviteCode, phoneNum)) {
                Toast.makeText(this, "请输入有效推荐人手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The openId from the base bean is sent along with the form fields, so one request serves
        // both binding and new registration.
        String getMsg = RequestUtils.getRigster(app, encryptManager, codeMsg, phoneNum, passWord, inviteCode, app.getBaseBean().getOpenId());
        registerHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, getMsg, false);

    }

    private NetHandler registerHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseParamLogin responseBean = new Gson().fromJson(msg.obj.toString(), ResponseParamLogin.class);
            // With an openId, the typed phone number is stored in the base bean and the user is
            // marked bound with "1". Without one, the user is told to log in and LoginActivity is
            // opened.
            if (!TextUtils.isEmpty(app.getBaseBean().getOpenId())) {
                app.getBaseBean().setPhoneNum(phoneEdit.getText().toString());
                app.getBaseBean().setIsBinder("1");
            } else {
                Toast.makeText(RegisterActivity.this, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            finish();
        }
    };

    private NetHandler messageCodeHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseparamsMsg responseBean = new Gson().fromJson(msg.obj.toString(), ResponseparamsMsg.class);
            // The value taken from the reply decides both the field state set here and which
            // checks getnet runs.
            isUser = responseBean.getIsUser();
            if (TextUtils.equals("1", isUser)) {
                // The fields are filled with a placeholder and disabled; getnet does not validate
                // them while isUser is "1".
                passwordEdit.setText("已设置");
                referralPhoneEdit.setText("已设置");
                passwordEdit.setEnabled(false);
                referralPhoneEdit.setEnabled(false);
            } else {
                // Any other value clears and re-enables the fields, which undoes a lock left by an
                // earlier reply for a different number.
                passwordEdit.setText("");
                referralPhoneEdit.setText("");
                passwordEdit.setEnabled(true);
                referralPhoneEdit.setEnabled(true);
            }
            codeSent = true;
            startCountDown();
        }

    };

}
