/*
 * Completes a WeChat sign-in and turns the returned auth code into a backend login. onCreate
 * registers the WeChat API and passes the launch intent to handleIntent, which calls back onResp
 * on this activity. When authorization succeeds with the expected state, the code is saved on the
 * app's base bean and sent by loginNet through netHandler. A successful login copies user details
 * into the base bean and opens HomeActivity; error paths close the activity.
 */
package com.minotec.buybalpay.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bean.ResponseParamLogin;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Set;

public class WXEntryActivity extends BaseFragmentActivity implements
		IWXAPIEventHandler {
	private IWXAPI wxApi;
	/**
	 * Assigned only in loginNet and read again in onHttpSuccess, so the success handler relies on
	 * loginNet having run first.
	 */
	private EncryptManager encryptManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.wxApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
		this.wxApi.registerApp(Constant.APP_ID);

		// Registration must come first; this dispatches the launching intent to onReq or onResp
		// below.
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initWidgetAciotns() {

	}

	@Override
	protected void initData() {
	
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			LogUtils.e("onResp: 登录失败");
			finish();
			break;
		// Unlike the denied case, a user cancel also shows a toast before closing.
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			LogUtils.e("onResp: 登录失败");
			Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case BaseResp.ErrCode.ERR_OK:  //授权成功
			try {
				// A response that is not a SendAuth.Resp throws ClassCastException here, which the
				// catch below turns into finish().
				SendAuth.Resp sendResp = (SendAuth.Resp) resp;
				// A state other than this literal closes the screen without attempting a login.
				if (TextUtils.equals("123", ((SendAuth.Resp) resp).state)) {
					LogUtils.e("onResp: auth code received");
					// The code is stored before the network call, so it stays on the base bean
					// even if the login fails.
					app.getBaseBean().setWxCode(sendResp.code);
					loginNet(sendResp.code);
				}else {
					finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
			break;
		default:
			LogUtils.e("onResp: 登录失败");
			finish();
			break;
		}
	}


	public void loginNet(String wxCode) {
		// An empty code shows a toast and returns without finish(), so the activity stays open.
		if (TextUtils.isEmpty(wxCode)){
			Toast.makeText(this, "授权失败",Toast.LENGTH_SHORT).show();
			return;
		}
		encryptManager = app.getAdapter(EncryptManager.class);
		// A failed encryption setup is only printed; the request is still built with this manager.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String login = RequestUtils.getLogin(app, encryptManager, "", "", "1", wxCode);
		// The outcome arrives on one of netHandler's callbacks below.
		netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, login, false);
	}

	/**
	 * As a field initializer this runs at construction, so netHandler exists before loginNet can
	 * use it.
	 */
	private NetHandler netHandler = new NetHandler(){
		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			finish();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			Gson gson = new Gson();
			// The failure body is parsed as JSON so its retMsg can be shown; a null msg.obj would
			// throw here.
			BaseResponseParams responseParam = gson.fromJson(msg.obj.toString(), BaseResponseParams.class);
			Toast.makeText(WXEntryActivity.this, responseParam.getRetMsg(), Toast.LENGTH_SHORT).show();
			finish();
		}

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);

			Gson gson = new Gson();
			ResponseParamLogin responseParam = gson.fromJson(msg.obj.toString(), ResponseParamLogin.class);
			app.getBaseBean().setPhoneNum(responseParam.getMobileNo());
			// The user id comes back encrypted and is decrypted with the manager set up in
			// loginNet.
			app.getBaseBean().setUserId(encryptManager.getDecryptDES(responseParam.getPromotersId()));
			app.getBaseBean().setOrgId(responseParam.getOrgId());
			app.getBaseBean().setUserName(responseParam.getPromotersName());
			Intent intent = new Intent();
			intent.setClass(WXEntryActivity.this, HomeActivity.class);
			startActivity(intent);
			finish();
		}

	};

	/**
	 * Sets the push alias to the stored phone number only when one is present; result code 0 is
	 * logged as success, any other as failure.
	 */
	public void registJpush(){

		if (!TextUtils.isEmpty(app.getBaseBean().getPhoneNum())) {
			JPushInterface.setAlias(this, app.getBaseBean().getPhoneNum(), new TagAliasCallback() {
				@Override
				public void gotResult(int i, String s, Set<String> set) {
					LogUtils.d(i == 0 ? "注册别名：成功" : "注册别名：失败");
				}
			});
		}
	}
}
