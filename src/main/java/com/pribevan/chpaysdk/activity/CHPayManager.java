/*
 * Starts a payment from a host activity through one shared instance. It shows a loading dialog,
 * turns the order into JSON, RSA-encrypts it with UrlConstant.PUBLIC_KEY, Base64-encodes it and
 * posts it to the order-pay path. The HttpsHandler reports errors to the caller's callback, or
 * opens CHwebViewActivity with the returned cash URL and order details. The callback is kept in
 * the static UrlConstant.callback, where the web activity also reports results. getInstance must
 * be called with the current activity before startCHPaysdk, because dialogs and the next screen
 * use that stored activity.
 */
package com.pribevan.chpaysdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pribevan.chpaysdk.callback.CHCallBack;
import com.pribevan.chpaysdk.dao.ApiPayment;
import com.pribevan.chpaysdk.dao.CHOrder;
import com.pribevan.chpaysdk.encryutil.RSAUtil;
import com.pribevan.chpaysdk.javabase64.Base64Utils;
import com.pribevan.chpaysdk.net.HttpsHandler;
import com.pribevan.chpaysdk.net.UrlConstant;
import com.pribevan.chpaysdk.util.ResourceUtil;
import com.google.gson.Gson;

/**
 * 跳转activity控位
 *
 */
public class CHPayManager {
	protected ProgressDialog loadingDialog;

	/**
	 * Static and replaced on every getInstance call, so the handler and dialogs always use the
	 * activity passed last.
	 */
	private static Activity activity;

	private static CHPayManager instance;

	/**
	 * Each outcome except start dismisses the loading dialog first, then reports a failure through
	 * payFaile or opens the payment page.
	 */
	private HttpsHandler httpHandler = new HttpsHandler() {
		@Override
		public void onHttpError(Message message) {
			super.onHttpError(message);
			dissDialog();
			UrlConstant.callback.payFaile("网络访问错误");
		}

		@Override
		public void onHttpFailure(Message message) {
			super.onHttpFailure(message);
			dissDialog();
			Gson gson = new Gson();
			// The failure body is parsed as ApiPayment JSON, and its respMsg becomes the failure
			// text given to the caller.
			ApiPayment bean = gson.fromJson(message.obj.toString(), ApiPayment.class);
			UrlConstant.callback.payFaile(bean.getRespMsg());
		}

		@Override
		public void onHttpStart(Message message) {
			super.onHttpStart(message);
		}

		@Override
		public void onHttpSuccess(Message message) {
			super.onHttpSuccess(message);
			dissDialog();
			Gson gson = new Gson();
			ApiPayment bean = gson.fromJson(message.obj.toString(), ApiPayment.class);
			// A null or empty cashUrl means no payment method is enabled, so a failure is reported
			// and no page opens.
			if (TextUtils.isEmpty(bean.getCashUrl())) {
				UrlConstant.callback.payFaile("您还没有开通任何缴费方式");
			} else {
				Intent intent = new Intent(activity, CHwebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("cashUrl", bean.getCashUrl());
				bundle.putString("amount", bean.getAmount() + "");
				bundle.putString("body", bean.getBody());
				intent.putExtra("bundle_typeList", bundle);
				bundle.putString("order_no", bean.getOrder_no());
				bundle.putString("subject", bean.getSubject());
				// CHwebViewActivity reads cashUrl from this "bundle" extra.
				intent.putExtra("bundle", bundle);
				activity.startActivity(intent);
			}
		}

	};

	public void dissDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Creates the single instance lazily and always rebinds the static activity, so calling it
	 * from another activity moves later dialogs and navigation there.
	 */
	public static CHPayManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new CHPayManager();
		}
		CHPayManager.activity = activity;
		return instance;
	}

	public void net(CHOrder order) {
		// If encryption or encoding throws, the stack trace is printed and the request still goes
		// out with str empty.
		String str = "";
		try {
			str = Base64Utils.encode(RSAUtil.encryptByPublicKey(new Gson().toJson(order).getBytes(),
					UrlConstant.PUBLIC_KEY));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The host comes from the "mobile_host" string resource, looked up by name, and is joined
		// with the order-pay path.
		httpHandler.getHttpsResponse(activity, activity.getString(ResourceUtil.getStringId(activity, "mobile_host")) + UrlConstant.MOBILE_ORDERPAY, str, false, loadingDialog);
	}

	public void showDialg() {
		if (loadingDialog == null) {
			// The dialog is indeterminate and not cancelable, so the user cannot close it while
			// the request runs.
			loadingDialog = ProgressDialog.show(activity, "", "正在启动云支付...", true, false);
		} else {
			loadingDialog.show();
		}
	}

	public void startCHPaysdk(CHOrder order, CHCallBack callback) {
		// The dialog is shown before the arguments are checked, so the missing-argument branch has
		// to dismiss it itself.
		showDialg();
		// The callback is stored before validation; if it is null, the problem is only logged and
		// nothing is reported.
		UrlConstant.callback = callback;
		if (order != null && callback != null) {
			net(order);
		} else {
			Log.e("调起支付sdk", "参数缺失");
			if (callback != null) {
				UrlConstant.callback.payFaile("参数不完整");
			}
			dissDialog();
		}
	}
}
