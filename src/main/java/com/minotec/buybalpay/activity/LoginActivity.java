/*
 * Drives the login screen: it restores a remembered account and password, checks the input, and
 * sends a two-step login over HTTPS. The login button calls jyLoginAccount, whose answer in
 * verifyHandler either opens a verification-code popup or calls loginMSgNet directly. The login
 * answer in loginHandler is signature-checked with the shared encryptManager field, then copied
 * into the app's base bean and the customer-service SDK before HomeActivity opens. A second path
 * waits for the JiYan SDK init callback to set jiyanReady and carrierAvailable, retrying once a
 * second through LoginHandler, and opens InputPhoneNumActivity when the carrier is known.
 */
package com.minotec.buybalpay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamLogin;
import com.minotec.buybalpay.bean.ResponseParamsYzLoginNumber;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.VeryNumberPopWindow;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.Des3Encry;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.elmezo.common.util.TintBar;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixrenix.jiyansdk.AuthHelper;
import com.ixrenix.jiyansdk.GlobalAuthInfo;
import com.ixrenix.jiyansdk.utils.CompletionCallback;
import com.ixrenix.jiyansdk.utils.JiYanException;
import com.ixrenix.jiyansdk.utils.NetworkInfo;
import com.ixrenix.jiyansdk.utils.OperatorType;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private Button loginButton;
	private TextView forgetPwdText;
	private TextView registerText;

	private SharedPreferences prefs;
	private EditText phoneEdit;
	private EditText pwdEdit;
	private CheckBox rememberCheck;
	private RelativeLayout rootLayout;
	private VeryNumberPopWindow veryNumberPopWindow;
	private Des3Encry des3Encry;
	/**
	 * Reassigned from app.getAdapter before each request; loginHandler reads it to verify the
	 * answer, so it must be set before a request is sent.
	 */
	private EncryptManager encryptManager;
	private ImageView logoImage;
	/**
	 * Only written in goOtherLogin, to build its toast text; the login methods use locals of the
	 * same name.
	 */
	String accountName;
	private String decryptedPwd; // 解密后的密码
	private LoginHandler handler; // 跳转三网登录的Handler
	private IWXAPI wxApi;
	private boolean carrierAvailable = false; // 三网环境是否可用
	private boolean jiyanReady = false; // 极验环境是否就绪



	private Button jiyanLoginButton;

	/**
	 * 登陆请求Handler
	 */
	private OkhttpNetHandler loginHandler = new OkhttpNetHandler() {

		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			// msg.obj holds the response JSON; orgId and promotersId are signature-checked with
			// the same encryptManager that built the request.
			ResponseParamLogin params = new Gson().fromJson(msg.obj.toString(),
					ResponseParamLogin.class);
			String[] paramNames = { "orgId", "promotersId" };// 需要验签的参数
			if (SignUtil.verfyParams(encryptManager, params, paramNames)) {

				// The phone number is read from the edit box when the answer arrives, not taken
				// from the request.
				app.getBaseBean().setPhoneNum(phoneEdit.getText().toString());

				// promotersId arrives DES-encrypted and is stored decrypted as the user id.
				app.getBaseBean().setUserId(
						encryptManager.getDecryptDES(params.getPromotersId()));

				app.getBaseBean().setOrgId(params.getOrgId());
				app.getBaseBean().setLinkPhone(params.getCustomerService());
				app.getBaseBean().setAppDownloadUrl(params.getAppDownloadUrl());
				app.getBaseBean()
						.setSubscriptionUrl(params.getSubscriptionUrl());
				app.getBaseBean().setCompanyWebsite(params.getCompanyWebsite());
				app.getBaseBean().setUserName(params.getPromotersName());
				app.getBaseBean().setStratDate(params.getStratDate());
				app.getBaseBean().setEndDate(params.getEndDate());
				app.getBaseBean().setMchntCountUrl(params.getMchntCountUrl());
				// Only a non-empty tip replaces Constant.tipMessage, so an empty one keeps the
				// earlier text; a backslash followed by n in the received text becomes a real line
				// break.
				if (!TextUtils.isEmpty(params.getTipMessage())) {
					// 将字面量 "\n" 转为换行
					Constant.tipMessage = params.getTipMessage().replace("\\n", "\n");
				}
				Constant.visiabletype = params.getVisiabletype();

				// 客服 设置用户信息
				Unicorn.logout();
				// The customer-service SDK is logged out first, then given the promoter name as
				// user id and the JSON array from buildUserInfo as data.
				YSFUserInfo userInfo = new YSFUserInfo();
				userInfo.userId = params.getPromotersName();
				userInfo.data = buildUserInfo(params.getPromotersName(),
						params.getMobileNo()).toJSONString();

				Unicorn.setUserInfo(userInfo);

				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, HomeActivity.class);
				startActivity(intent);
				// finish removes the login screen, so going back from HomeActivity does not return
				// here.
				finish();

			} else {
				Toast.makeText(LoginActivity.this, "响应验签失败", Toast.LENGTH_SHORT)
						.show();
			}

		}

	};
	/**
	 * 登陆验证请求Handler
	 */
	private OkhttpNetHandler verifyHandler = new OkhttpNetHandler() {

		public void onHttpError(Message msg) {
			super.onHttpError(msg);
		}

		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
		}

		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParamsYzLoginNumber params = new Gson().fromJson(
					msg.obj.toString(), ResponseParamsYzLoginNumber.class);
			// Only a verify value of exactly "1" asks for a code; any other value, null included,
			// logs in without one.
			if (TextUtils.equals("1", params.getVerify())) {
				// The popup gets the trimmed phone number and hands the entered code back through
				// getselectPostion.
				veryNumberPopWindow = new VeryNumberPopWindow(
						LoginActivity.this, rootLayout, phoneEdit.getText()
								.toString().trim()) {

					@Override
					public void getselectPostion(String selectPostion) {
						loginMSgNet(selectPostion);
					}

				};

				veryNumberPopWindow.show();
			} else {

				loginMSgNet(null);
			}

		}

	};
	/**
	 * Used by wxlogind both to create the API object and to register the app.
	 */
	String wxAppId = "YOUR_WX_APP_ID";

	public void initJiYanSdk() {
		// 初始化极验SDK，就绪后再判断本机运营商（三网环境）是否可用
		AuthHelper.init(getApplicationContext(), new CompletionCallback() {
			@Override
			public <T> void handler(T result, JiYanException e) {
				// carrierAvailable is true only when init raised no error and the device reports a
				// known operator.
				carrierAvailable = e == null && NetworkInfo.getOperatorType(LoginActivity.this) != OperatorType.UNKNOWN;
				// Set true even when init failed, so goOtherLogin stops retrying and shows the
				// password-login toast instead.
				jiyanReady = true;
			}
		});
	}

	/**
	 * Produces [{"key":"real_name","value":name},{"key":"mobile_phone","value":phone}], with no
	 * hidden key in either item.
	 */
	private JSONArray buildUserInfo(String real_name, String mobile_phone) {
		JSONArray jsonArray = new JSONArray();
		jsonArray
				.add(buildUserItem("real_name", real_name, false));
		jsonArray.add(buildUserItem("mobile_phone", mobile_phone, false));
		return jsonArray;
	}

	private JSONObject buildUserItem(String key, Object value, boolean hidden) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("key", key);
		jsonObject.put("value", value);
		// The hidden key is written only when true, so false leaves just key and value.
		if (hidden) {
			jsonObject.put("hidden", true);
		}
		return jsonObject;
	}

	@Subscribe(threadMode = ThreadMode.ASYNC)
	public void onevente() {

	}

	@Override
	protected void initView() {

		setContentView(R.layout.activity_login);
		// Clears the openId, phone number and binder flag held in the shared base bean.
		app.getBaseBean().setOpenId("");
		app.getBaseBean().setPhoneNum("");
		app.getBaseBean().setIsBinder("");
	}

	@Override
	protected void initData() {
		// des3Encry must exist before initWidgetAciotns decrypts the saved password and before
		// saveLoginInfo encrypts one.
		des3Encry = new Des3Encry();
		initJiYanSdk();
	}

	@Override
	protected void initWidgetAciotns() {
		TintBar.makeStatusBarTransparent(this);
		logoImage = (ImageView) findViewById(R.id.login_logo_iv);
		ChannalUtil.setImgViewBackGroundImg(logoImage, "logoo", this);
		forgetPwdText = (TextView) findViewById(R.id.forget_pwd_tv);

		registerText = (TextView) findViewById(R.id.register_tv);
		registerText.setTextColor(getResources().getColor(R.color.jinyellow));
		registerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
		registerText.getPaint().setAntiAlias(true);
		loginButton = (Button) findViewById(R.id.login_btn);
		phoneEdit = (EditText) findViewById(R.id.login_phonenum_et);
		pwdEdit = (EditText) findViewById(R.id.login_pwd_et);
		rememberCheck = (CheckBox) findViewById(R.id.remberpwd_ch);
		rootLayout = (RelativeLayout) findViewById(R.id.rootview_rl);
		jiyanLoginButton = (Button) findViewById(R.id.jiiyan_login_btn);

		/**
		 * 记住密码的处理
		 */
		rememberCheck.setChecked(true); // 默认勾选记住密码
		phoneEdit.setHintTextColor(getResources().getColor(R.color.white));
		pwdEdit.setHintTextColor(getResources().getColor(R.color.white));
		forgetPwdText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		loginButton.setClickable(true);
		jiyanLoginButton.setOnClickListener(this);
		// Same file and keys that saveLoginInfo writes: username holds the account (read into
		// realPassword here) and password the 3DES-encrypted password.
		prefs = this.getSharedPreferences("lighting", Context.MODE_PRIVATE);
		String realPassword = prefs.getString("username", "");
		String encryptPassword = prefs.getString("password", "");

		if (!StringUtil.isEmpty(realPassword)) {

			phoneEdit.setText(realPassword);
		} else {

			phoneEdit.setText("");
		}
		if (!StringUtil.isEmpty(encryptPassword)) {
			String decodePwd;
			// If decryption throws, the stored string itself is put into the password box.
			try {
				decodePwd = des3Encry.getDecryptDES(encryptPassword);
			} catch (Exception e) {
				e.printStackTrace();
				decodePwd = encryptPassword;
			}
			decryptedPwd = decodePwd;

			pwdEdit.setText(decryptedPwd);
		} else {
			pwdEdit.setText("");
		}

	}

	public void testPost() {

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.register_tv:
			// A true result from isFastClick drops the tap.
			if (ViewUtil.isFastClick()) {
				return;
			}
			intent.setClass(LoginActivity.this, RegisterActivity.class);
			intent.putExtra("fromType", "zhijie");
			startActivity(intent);
			break;
		case R.id.forget_pwd_tv:
			if (ViewUtil.isFastClick()) {
				return;
			}
			intent.setClass(LoginActivity.this, InputPhoneActivity.class);

			startActivity(intent);
			break;
		case R.id.login_btn:
			if (ViewUtil.isFastClick()) {
				return;
			}
			jyLoginAccount();
			break;
		case R.id.jiiyan_login_btn:
			goOtherLogin();

			break;
		default:
			break;
		}

	}

	/**
	 * 先查询账号是否需要验证，再发起登录
	 */
	public void jyLoginAccount() {
		// Both fields are trimmed before the empty checks, so whitespace-only input is rejected.
		String accountName = phoneEdit.getText().toString().trim();
		String accountPassword = pwdEdit.getText().toString().trim();
		if (TextUtils.isEmpty(accountName)) {
			Toast.makeText(LoginActivity.this, "请输入登录账号", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (TextUtils.isEmpty(accountPassword)) {
			Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		encryptManager = app.getAdapter(EncryptManager.class);
		// Exceptions from initEncrypt are only printed, so the request below is still built and
		// sent.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The password is checked above but not passed in this first step; its answer goes to
		// verifyHandler.
		String params = RequestUtils.getYzLoginNum(app, encryptManager,
				accountName, "1");

		verifyHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params,
				false);
	}

	/**
	 * 传统登录
	 */
	public void loginMSgNet(String vCode) {
		// Re-reads and re-checks the fields because it also runs from the popup callback, after
		// the user may have edited them.
		String accountName = phoneEdit.getText().toString().trim();
		String accountPassword = pwdEdit.getText().toString().trim();
		if (TextUtils.isEmpty(accountName)) {
			Toast.makeText(LoginActivity.this, "请输入登录账号", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (TextUtils.isEmpty(accountPassword)) {
			Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		// With remember unchecked the account is still saved, and an encrypted empty string is
		// stored as the password.
		if (rememberCheck.isChecked()) {
			saveLoginInfo(accountName, accountPassword);
		} else {
			saveLoginInfo(accountName, "");
		}

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// vCode is null when verifyHandler asked for no code.
		String params = RequestUtils.getMsgCodeLogin(app, encryptManager,
				accountName, accountPassword, "0", null,vCode);

		loginHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, false);

	}

	/**
	 * 传统登录
	 */
	public void loginNet(String vCode) {
		// Same steps as loginMSgNet, but the request is built by RequestUtils.getLogin.
		String accountName = phoneEdit.getText().toString().trim();
		String accountPassword = pwdEdit.getText().toString().trim();
		if (TextUtils.isEmpty(accountName)) {
			Toast.makeText(LoginActivity.this, "请输入登录账号", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (TextUtils.isEmpty(accountPassword)) {
			Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		if (rememberCheck.isChecked()) {
			saveLoginInfo(accountName, accountPassword);
		} else {
			saveLoginInfo(accountName, "");
		}

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String params = RequestUtils.getLogin(app, encryptManager,
				accountName, accountPassword, "0",vCode);

		loginHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, false);

	}

	public void saveLoginInfo(String userName, String password) {
		// commit writes synchronously, so both values are stored before the login request starts.
		prefs = this.getSharedPreferences("lighting", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("username", userName);

		editor.putString("password", des3Encry.getEncryptDES(password));
		editor.commit();
	}

	/**
	 * Holds the activity weakly so a pending delayed message does not keep it reachable; once it
	 * is collected the message is ignored.
	 */
	static class LoginHandler extends Handler {

		public LoginHandler(LoginActivity activity) {
			activityRef = new WeakReference<LoginActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final LoginActivity activity = activityRef.get();
			if (activity != null) {
				// Any message re-runs the readiness check, giving a one-second polling loop until
				// jiyanReady turns true.
				activity.goOtherLogin();
			}
		}

		WeakReference<LoginActivity> activityRef;
	}

	public void goOtherLogin() {
		// The flag is read first and any open progress dialog closed, so each retry closes the
		// dialog the previous pass opened before perhaps reopening it.
		boolean ready = this.jiyanReady;
		stopProgressDialog();
		if (!ready) {
			// 环境未就绪，显示进度并在1秒后重试
			showProgessDialog(true);
			if (handler == null) {
				// Created once and reused across retries.
				handler = new LoginHandler(LoginActivity.this);
			}
			// E.g. if init completes 2.5 s after the tap, checks run at 0, 1, 2 and 3 s and the
			// fourth proceeds.
			handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
		} else {
			Intent intent = new Intent();

			if (carrierAvailable) {
				intent.setClass(LoginActivity.this, InputPhoneNumActivity.class);
				// Passes the operator name, the security phone from GlobalAuthInfo and oprateType
				// 0.
				intent.putExtra(
						"carrier",
						OperatorType.getString(NetworkInfo
								.getOperatorType(LoginActivity.this)));
				intent.putExtra("securityphone",
						GlobalAuthInfo.getSecurityPhone());
				intent.putExtra("oprateType", 0);
				startActivity(intent);
			} else {
				// The typed account text prefixes the toast, so an empty field gives a message
				// that starts with a comma.
				accountName = phoneEdit.getText().toString().trim();
				ToastUtils.getInstance(LoginActivity.this).showShortToast(accountName+"，请使用账号密码登录");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			@Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child activity returning RESULT_OK closes the login screen, whatever the request
		// code.
		if (resultCode == RESULT_OK) {
			finish();

		}

	}

	@Override
	public int[] hideSoftByEditViewIds() {
		return new int[] { R.id.login_pwd_et, R.id.login_phonenum_et };
	}

	@Override
	public View[] filterViewByIds() {
		// Returns the fields bound in initWidgetAciotns, so it gives nulls if called before that
		// method.
		return new View[] { phoneEdit, pwdEdit };
	}

	public void wxlogind() {

		wxApi = WXAPIFactory.createWXAPI(this, wxAppId);
		// 将应用的appId注册到微信
		wxApi.registerApp(wxAppId);
		// 判断是否安装微信,移动设备或者模拟器有可能没有安装微信
		if (!wxApi.isWXAppInstalled()) {
			Toast.makeText(this, "未安装微信客户端，请先下载", Toast.LENGTH_LONG).show();
			return;
		}
		// Progress is shown only after the install check passes, and this method does not close
		// it.
		showProgessDialog(false);
		// 发送授权请求
		SendAuth.Req wxReq = new SendAuth.Req();
		wxReq.scope = "snsapi_userinfo";
		// state is sent as the fixed value "123" with the userinfo scope.
		wxReq.state = "123";
		wxApi.sendReq(wxReq);

	}

	public void des() {

		EncryptManager encryptmanager = new EncryptManager();

	}

}
