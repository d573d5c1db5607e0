/*
 * Offers a one-tap login, or a password reset, for the device's own number and then signs the user
 * in with the server. initData reads the carrier, the display phone, the phone number and the
 * operation type from the launching Intent, and initWidgetAciotns uses them to set the labels and
 * the coloured agreement line. The main button runs AuthHelper.oneClickLogin; on success the
 * token, the auth code from GlobalAuthInfo and the carrier go to loginNet, which builds the
 * request with RequestUtils and sends it through loginHandler. A verified response fills the app's
 * base bean, saves the number, sets the Unicorn customer-service user and opens HomeActivity,
 * while an SDK error or the other-login button ends the screen with RESULT_CANCELED.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamLogin;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ixrenix.jiyansdk.AuthHelper;
import com.ixrenix.jiyansdk.GlobalAuthInfo;
import com.ixrenix.jiyansdk.utils.CompletionCallback;
import com.ixrenix.jiyansdk.utils.JiYanException;

/**
 * 即验授权页面
 *
 */

public class JiyanAuthActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    LinearLayout actionBarLeft;
    TextView titleText;
    ImageView appLogo;
    TextView securityPhoneText;
    Button goLoginButton;
    Button otherLoginButton;
    TextView agreementText;
    TextView signLoginText;
    /** 授权的运营商 */
    private String carrier;

    /**
     * Only shown in securityPhoneText; phoneNum is the number that is sent to the server and saved
     * after a successful login.
     */
    private String securityPhone;
    private String phoneNum;
    private EncryptManager encryptManager;
    /**
     * A value of 1 switches the whole screen to password-reset wording; the default 0 or any other
     * value keeps the login wording.
     */
    private int operateType;

    @Override
    protected void initData() {
        carrier = getIntent().getStringExtra("carrier");
        securityPhone = getIntent().getStringExtra("securityphone");
        phoneNum = getIntent().getStringExtra("phonenum");
        // The extra key is spelled oprateType, so callers must use that exact key; with any other
        // key the value stays 0 and the login wording shows.
        operateType = getIntent().getIntExtra("oprateType", 0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_jiyanauth);
        actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
        titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        appLogo = (ImageView) findViewById(R.id.applogo_iv);
        securityPhoneText = (TextView) findViewById(R.id.secuphone_tv);
        goLoginButton = (Button) findViewById(R.id.gologin_bt);
        otherLoginButton = (Button) findViewById(R.id.otherlogin_bt);
        agreementText = (TextView) findViewById(R.id.authweb_tv);
        signLoginText = (TextView) findViewById(R.id.siglogn_tv);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarLeft.setOnClickListener(this);
        goLoginButton.setOnClickListener(this);
        otherLoginButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);

        appLogo.setImageResource(R.drawable.wlb_icon);

        securityPhoneText.setText(securityPhone);
        String agreement ="";
        if(operateType == 1){
        	titleText.setText("重置密码");
            signLoginText.setText("使用本机号码重置密码");
            goLoginButton.setText("验证");
            otherLoginButton.setText("使用其他手机号验证");
            agreement = "点击验证按钮即代表同意";
        }else{
        	titleText.setText("一键登录");
            signLoginText.setText("使用本机号码登录");
            goLoginButton.setText("本机号码登录");
            otherLoginButton.setText("使用其他手机号登录");
            agreement = "点击登录按钮即代表同意";
        }
        // Equals is called on the literal, so a null carrier is handled and, like any unknown
        // carrier, gets the generic agreement name.
        if ("telecom".equals(carrier)) {
            agreement = agreement + "《中国电信认证服务协议》";
        } else if ("unicom".equals(carrier)) {
            agreement = agreement + "《中国联通认证服务协议》";
        } else if ("mobile".equals(carrier)) {
            agreement = agreement + "《中国移动认证服务协议》";
        } else {
            agreement = agreement + "《运营商认证服务协议》";
        }
        SpannableString spannableString = new SpannableString(agreement);
        // Only the bracketed agreement name is coloured, from the opening bracket to one past the
        // closing one. With the login prefix of 11 characters and a 12-character suffix, the span
        // runs from index 11 to 23. Every suffix contains both brackets, so neither indexOf can
        // return -1.
        spannableString.setSpan(new ForegroundColorSpan(Color
                        .parseColor("#2196F3")), agreement.indexOf("《"),
                agreement.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.otherlogin_bt:
                // This falls through on purpose: RESULT_CANCELED is set, then the next case
                // finishes the screen.
                setResult(RESULT_CANCELED);
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.authweb_tv:
                intent = new Intent();
                intent.setClass(this, AllWebViewActivity.class);
                if ("telecom".equals(carrier)) {
                    intent.putExtra("webtitle", "中国电信认证服务协议");
                    intent.putExtra("webUrl",
                            "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
                } else if ("unicom".equals(carrier)) {
                    intent.putExtra("webtitle", "中国联通认证服务协议");
                    intent.putExtra("webUrl",
                            "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true");
                } else if ("mobile".equals(carrier)) {
                    intent.putExtra("webtitle", "中国移动认证服务协议");
                    intent.putExtra("webUrl",
                            "https://wap.cmpassport.com/resources/html/contract.html");
                }
                // Only the three known carriers set webUrl; for any other carrier this check skips
                // the launch and the tap does nothing.
                if (intent.hasExtra("webUrl")) {
                    startActivity(intent);
                }
                break;
            case R.id.gologin_bt:
                // The progress dialog is stopped first thing in the callback, so it closes on both
                // the error and the success path.
                showProgessDialog(true);
                GlobalAuthInfo.setDefaultDelayMillis(300L);
                AuthHelper.oneClickLogin(new CompletionCallback() {
                    @Override
                    public <T> void handler(T s, JiYanException e) {
                        stopProgressDialog();
                        // An error shows a dialog with the SDK's message, and whatever button
                        // closes it cancels the screen through faileOperating, whatever code it
                        // passes.
                        if (null != e) {
                            MyDialog dialog = MyDialog.getDialog(JiyanAuthActivity.this, true);
                            dialog.setOnClick(new MyDialog.CallBack() {
                                @Override
                                public void onClick(int code) {
                                	faileOperating();	//处理自己操作
                                }
                            });
                            dialog.show(e.getMsg(),"确定");
                        } else {
                            LogUtils.d("即验token已获取");
                            // On success the callback value s is the token, passed on through
                            // toString, so this path needs a non-null value.
                            sucessOperating(s.toString());
                        }
                    }
                });

                break;
            default:
                break;
        }
    }
    /**
     * Builds the customer-service user data as a JSON array of two visible items, real_name then
     * mobile_phone, which is serialised with toJSONString into YSFUserInfo.data.
     */
    private JSONArray buildUserInfo(String nikeName,String phone) {
	    JSONArray array = new JSONArray ();
	    array.add(createInfoItem ("real_name", nikeName, false));
	    array.add(createInfoItem ("mobile_phone", phone, false));
	    return array;
     }

    /**
     * The hidden flag is written only when true, so a visible item carries just its key and its
     * value.
     */
    private JSONObject createInfoItem (String key, Object value, boolean hidden) {
	    JSONObject object = new JSONObject ();
	    object.put("key", key);
	    object.put ( "value", value);
	    if (hidden) {
		      object.put("hidden", true);
	    }

	    return object;
	 }
    /**
     * 成功操作
     *
     * @param jiyanToken
     *            即验生成的token
     */
    public void sucessOperating(String jiyanToken) {
        // The auth code is read from GlobalAuthInfo here, after oneClickLogin has already
        // completed.
        loginNet(jiyanToken, GlobalAuthInfo.getAuthCode(), carrier);
    }

    /**
     * 操作失败
     */
    public void faileOperating() {
        setResult(RESULT_CANCELED);
        finish();
    }


    public void loginNet(String result, String authCode, String carrier) {
        // The instance is kept in the field because loginHandler later uses the same one to verify
        // and decrypt the response. A failing initEncrypt is only printed, and the request is
        // still sent.
        encryptManager = app.getAdapter(EncryptManager.class);

        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String params = RequestUtils.getjiyanLogin(app, encryptManager, result,
                authCode, carrier, phoneNum, "2");
        loginHandler.getHttpsResponse(JiyanAuthActivity.this,
                Constant.MOBILE_FRONT, params, false);
    }

    private OkhttpNetHandler loginHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            // Nothing from the response is used before SignUtil.verfyParams has checked it over
            // orgId and promotersId. On a failed check only a toast appears and the screen stays
            // open.
            super.onHttpSuccess(msg);
            ResponseParamLogin payParam = new Gson().fromJson(
                    msg.obj.toString(), ResponseParamLogin.class);
            String[] params = {"orgId", "promotersId"};
            if (SignUtil.verfyParams(encryptManager, payParam, params)) {

                app.getBaseBean().setPhoneNum(phoneNum);
                // The user id is the decrypted promotersId, which relies on the encryptManager
                // that loginNet set up.
                app.getBaseBean().setUserId(
                        encryptManager.getDecryptDES(payParam.getPromotersId()));
                app.getBaseBean().setOrgId(payParam.getOrgId());
                app.getBaseBean().setLinkPhone(payParam.getCustomerService());
                app.getBaseBean()
                        .setAppDownloadUrl(payParam.getAppDownloadUrl());
                app.getBaseBean().setSubscriptionUrl(
                        payParam.getSubscriptionUrl());
                app.getBaseBean().setCompanyWebsite(
                        payParam.getCompanyWebsite());
                app.getBaseBean().setUserName(payParam.getPromotersName());
                app.getBaseBean().setStratDate(payParam.getStratDate());
                app.getBaseBean().setEndDate(payParam.getEndDate());
                app.getBaseBean().setMchntCountUrl(payParam.getMchntCountUrl());
                saveloginphone();
                if (!TextUtils.isEmpty(payParam.getTipMessage())){
                    // The server sends line breaks as a backslash followed by n, and these become
                    // real newlines here. An empty or null tip leaves the earlier
                    // Constant.tipMessage in place.
                    Constant.tipMessage = payParam.getTipMessage().replace("\\n", "\n");
                }
                Constant.visiabletype = payParam.getVisiabletype();
                // Logging out before setting the new user info means the customer-service session
                // takes on this user rather than keeping an earlier one.
                Unicorn.logout();   //先退出账号
                //初始化用户信息
                YSFUserInfo userInfo = new YSFUserInfo();
                // The customer-service userId is the promoter name, not the decrypted user id
                // stored in the base bean.
                userInfo.userId = payParam.getPromotersName();
                userInfo.data = buildUserInfo(payParam.getPromotersName(),
                        payParam.getMobileNo()).toJSONString();
                Unicorn.setUserInfo(userInfo);

                Intent intent = new Intent();
                intent.setClass(JiyanAuthActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing here removes this screen, so going back from HomeActivity does not
                // return to it.
                finish();
            } else {
                Toast.makeText(JiyanAuthActivity.this, "响应验签失败",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Stores phoneNum under jiyanphone in the private loginphone preferences; commit writes
     * synchronously and blocks until the write is done.
     */
    public void saveloginphone() {
        SharedPreferences sharedPreferences = getSharedPreferences(
                "loginphone", MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("jiyanphone", phoneNum);
        editor.commit();
    }
}
