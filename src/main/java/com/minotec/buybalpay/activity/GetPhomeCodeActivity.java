/*
 * Verifies a phone number by SMS code. The number arrives as the phoneNum intent extra, and a
 * 60-second resend countdown starts as soon as the widgets are wired. Tapping the resend label
 * asks the server for a fresh code and restarts the countdown on success. Submitting a non-empty
 * code sends it with the phone number; on success the screen opens ResetPwdActivity with the same
 * number and finishes. Both requests get and initialise an EncryptManager from the app before
 * building their request strings.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;

public class GetPhomeCodeActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleTv, sendCodeTv;
    private Button nextButton;
    private EditText codeEdit;
    private ImageView clearButton;


    /**
     * Fetched again before each request; the code-request success handler sets it back to null.
     */
    private EncryptManager encryptManager;
    private String phoneNum;
    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    /**
     * 服务端返回获取验证码的处理
     */
    private NetHandler msgCodeHandler = new NetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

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
            // A successful send restarts the countdown, which keeps the resend label disabled
            // until it runs out.
            encryptManager = null;
            startCountDown();
        }

    };
    NetHandler yzMsgCodeHandler = new NetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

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
            Intent intent = new Intent(GetPhomeCodeActivity.this,
                    ResetPwdActivity.class);
            // Passes the number on under the same extra key this screen read it from.
            intent.putExtra("phoneNum", phoneNum);
            startActivity(intent);
            // Finishing removes this screen, so going back from the reset screen skips code entry.
            finish();
        }

    };

    private void startCountDown() {
        // Counts 60 seconds in one-second ticks. Every tick disables the resend label and shows
        // whole seconds left, so 42,300 ms remaining shows 42. At the end the label is enabled
        // again with retry text.
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeTv.setEnabled(false);
                sendCodeTv.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                sendCodeTv.setEnabled(true);
                sendCodeTv.setText("重新获取");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from updating the label after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取服务器短信验证码
     */
    public void getMessgeCode(String phoneNum) {
        encryptManager = (EncryptManager) app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The literal "1" goes to RequestUtils.getMsgCode as its fourth argument; this screen
        // never passes another value.
        String requestString = RequestUtils.getMsgCode(app, encryptManager,
                phoneNum, "1");
        msgCodeHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                requestString, false);
    }


    /**
     * 获取验证短信的验证码
     */
    public void getYZMessgeCode(String phoneNum, String yzCode) {

        encryptManager = (EncryptManager) app.getAdapter(EncryptManager.class);

        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the typed code together with the phone number; only yzMsgCodeHandler's success
        // path leads on to the reset screen.
        String requestString = RequestUtils.getYzMsgCode(app, encryptManager,
                phoneNum, yzCode);
        yzMsgCodeHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                requestString, false);
    }

    @Override
    protected void initData() {
        // Null if the starting intent lacks the extra; both requests use the value as is.
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_getphonecode);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleTv = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        nextButton = (Button) findViewById(R.id.next_code_bt);
        codeEdit = (EditText) findViewById(R.id.phone_code_edt);
        clearButton = (ImageView) findViewById(R.id.clear_bt);
        sendCodeTv = (TextView) findViewById(R.id.send_msg_tv);
        titleTv.setText("验证手机号码");
        backLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The clear icon and active button style appear only above three characters. Typing a
        // fourth, as in 1234, shows both; deleting back to three restores the gray style. The
        // style is visual only: the button stays clickable and onClick checks just for emptiness.
        codeEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                clearButton.setVisibility(View.GONE);
                nextButton.setBackgroundResource(R.drawable.btn_gray);
                nextButton.setTextColor(getResources().getColor(R.color.six_nine));
                if (s.length() > 3) {
                    clearButton.setVisibility(View.VISIBLE);
                    nextButton.setTextColor(Color.WHITE);
                    nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts without any send request, so the resend label is disabled for the first 60
        // seconds.
        startCountDown();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.clear_bt:
                codeEdit.setText("");
                break;
            case R.id.next_code_bt:
                String yzCodeString = codeEdit.getText().toString();
                // Only an empty entry is rejected here; any other length goes to the server.
                if (StringUtil.isEmpty(yzCodeString)) {
                    Toast.makeText(GetPhomeCodeActivity.this, "请输入有效验证码",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                getYZMessgeCode(phoneNum, codeEdit.getText().toString());
                break;
            case R.id.send_msg_tv:
                getMessgeCode(phoneNum);
                break;

            default:
                break;
        }
    }
}
