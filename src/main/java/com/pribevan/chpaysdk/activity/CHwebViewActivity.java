/*
 * Shows the payment web page in a WebView and connects it to native payment SDKs. The page calls
 * the "dopay" JavaScript interface to start an Alipay, BFB, WeChat or UnionPay payment, or to
 * report a result or close the page. Native results come back through payResultHandler,
 * onActivityResult or wxCancel. Each of these either runs a JavaScript function in the page or
 * passes a code to UrlConstant.callback.dlPayResult and finishes. The payReady flag stops a second
 * payment from starting while one is in progress, and returning results set it back to true. Only
 * URLs on the cashUrl host load inside the WebView.
 */
package com.pribevan.chpaysdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pribevan.chpaysdk.alipay.DLAlipay;
import com.pribevan.chpaysdk.bfb.DLpayBFB;
import com.pribevan.chpaysdk.callback.DLPayResulthandler;
import com.pribevan.chpaysdk.callback.WXCancelCallback;
import com.pribevan.chpaysdk.encryutil.WechatUtil;
import com.pribevan.chpaysdk.net.UrlConstant;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

public class CHwebViewActivity extends Activity implements WXCancelCallback {
	private String cashUrl;
	private WebView webView;
	/**
	 * Values the page passes as payWay to choose the SDK in startPayWay.
	 */
	private String alipayWay = "alipay";
	private String bfbWay = "bfb";
	private String wechatWay = "wechat";
	private String bankWay = "bank";
	private IWXAPI wxApi;
	/**
	 * Set to false when an Alipay, BFB or UnionPay payment starts, and set back to true by SDK
	 * results, onActivityResult and the page callback.
	 */
	private boolean payReady = true;

	private DLPayResulthandler payResultHandler = new DLPayResulthandler() {
		@Override
		protected void dlPayresult(String resultCode, String resultDesc) {
			// Result code "1" keeps the activity open and tells the page to run cancelPay(); any
			// other code goes to the caller and closes the activity.
			if (TextUtils.equals("1", resultCode)) {
				webView.loadUrl("javascript:cancelPay()");
				payReady = true;
			} else {
				UrlConstant.callback.dlPayResult(resultCode);
				finish();
			}
		}
	};

	private Handler loadUrlHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Loads the URL carried as the message object, on the handler's thread.
			webView.loadUrl(msg.obj.toString());
		}
	};

	private void startWechatPay(String appid, String partnerid, String prepayid, String key) {
		wxApi = WXAPIFactory.createWXAPI(this, appid, false);
		wxApi.registerApp(appid);
		// The app id, this activity and this WXCancelCallback are put in static UrlConstant
		// fields, where the WeChat result path can reach them.
		UrlConstant.app_id = appid;
		UrlConstant.mactivity = this;
		UrlConstant.wxcallback = this;
		boolean wxInstalled = wxApi.isWXAppInstalled();// 判断是否安装微信
		boolean wxPaySupported = wxApi.isWXAppSupportAPI();// 判断是否支持支付功能
		// If WeChat is missing or does not support payment, only a toast is shown and payReady is
		// left unchanged.
		if (!wxInstalled || !wxPaySupported) {
			Toast.makeText(this, "请先安装微信客户端或您的微信版本不支持支付", Toast.LENGTH_SHORT).show();
		} else {
			PayReq request = new PayReq();
			request.appId = appid;
			request.partnerId = partnerid;
			request.prepayId = prepayid;
			request.nonceStr = WechatUtil.getNonceStr();
			request.timeStamp = String.valueOf(WechatUtil.getTime());
			request.packageValue = "Sign=WXPay";
			// The signature is computed from the request and key after every other field has been
			// set.
			request.sign = WechatUtil.sign(request, key);
			wxApi.sendReq(request);
		}
	}

	protected ProgressDialog loadingDialog;

	public void dissDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public void loadDialg() {
		if (loadingDialog == null) {
			loadingDialog = ProgressDialog.show(this, "", "正在加载...", true, false);
		} else {
			loadingDialog.show();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// payReady is reset for every returning request, before the request code is checked.
		payReady = true;
		if (requestCode == 10) {
			if (data == null) {
				return;
			}
			// Request code 10 carries a pay_result extra: "success" becomes "0" and "fail" becomes
			// "-1". Any other value returns early, without reporting or finishing.
			String payResult = data.getExtras().getString("pay_result");
			if (payResult.equalsIgnoreCase("success")) {
				UrlConstant.callback.dlPayResult("0");
			} else if (payResult.equalsIgnoreCase("fail")) {
				UrlConstant.callback.dlPayResult("-1");
			} else {
				// cancel 或其他结果：保留当前页面
				return;
			}
			finish();
		} else if (requestCode == 20) {
			webView.loadUrl("javascript:payResult()");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle");
		// Requires the "bundle" extra built by CHPayManager. cashUrl also sets which host may load
		// inside this WebView.
		cashUrl = bundle.getString("cashUrl");
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);// 将图片调整到适合webview的大小
		webView.getSettings().setSupportZoom(true);// 支持缩放
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// addJavascriptInterface让javascript调用java
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void startPayWay(String payWay, String payData) {
				if(!payReady) {
					return;
				}
				if (TextUtils.equals(payWay, alipayWay)) {
					payReady = false;
					new DLAlipay(CHwebViewActivity.this, payResultHandler).aliPay(payData);
				} else if (TextUtils.equals(payWay, bfbWay)) {
					payReady = false;
					new DLpayBFB(CHwebViewActivity.this, payResultHandler).BFBPay(payData);
				} else if (TextUtils.equals(payWay, wechatWay)) {
					// WeChat payData is split on "^" as prepayid, appid, partnerid, key. For
					// example, "p^a^m^k" gives prepayid p, appid a, partnerid m and key k. With
					// fewer than four parts, the array access throws.
					String s[] = payData.split("\\^");
					String appid = s[1];
					String partnerid = s[2];
					String prepayid = s[0];
					String key = s[3];
					startWechatPay(appid, partnerid, prepayid, key);
				} else if (TextUtils.equals(payWay, bankWay)) {
					payReady = false;
					// payData is passed as the order info, with mode "00".
					UPPayAssistEx.startPay(CHwebViewActivity.this, null, null, payData, "00");

				}
			}

			@JavascriptInterface
			public void acfinish() {
				// Closing from the page reports "1", the same code the back key reports on the
				// first page.
				UrlConstant.callback.dlPayResult("1");
				finish();
			}

			@JavascriptInterface
			public void callback(String code, String msg) {
				// Page codes: "0" does nothing; "3" shows msg in a dialog and stays open. "2"
				// reports "0", "4" reports "-1" and any other code reports "2"; these three cases
				// finish.
				payReady = true;
				if (TextUtils.equals("0", code)) {

				} else if (TextUtils.equals("3", code)) {
					showDialog("", msg, "确定");
				} else {
					if (TextUtils.equals("2", code)) {
						UrlConstant.callback.dlPayResult("0");
					} else if (TextUtils.equals("4", code)) {
						UrlConstant.callback.dlPayResult("-1");
					} else {
						UrlConstant.callback.dlPayResult("2");
					}
					finish();
				}
			}

		}, "dopay");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("weixin://wap/pay?")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivityForResult(intent, 20);
				} else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(cashUrl).getHost())) {
					webView.loadUrl(url);
				} else {
					// 其他站点的页面不在挂着支付接口的 WebView 中打开
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				return true;
			}

			@Override
			public void onReceivedSslError(WebView arg0, SslErrorHandler arg1, SslError arg2) {
				super.onReceivedSslError(arg0, arg1, arg2);
			}

			@Override
			public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
				super.onPageStarted(arg0, arg1, arg2);
				// A loading dialog is shown at each page start and dismissed in onPageFinished;
				// loadDialg reuses an existing dialog.
				loadDialg();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dissDialog();
			}

		});
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// Alerts are confirmed at once without being shown, so a page alert never blocks
				// its script.
				result.confirm();
				return true;
			}

		});
		webView.loadUrl(cashUrl + "/" + "0");
		setContentView(webView);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first walks the WebView history; only on the first page does it report "1" and
			// finish.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				UrlConstant.callback.dlPayResult("1");
				finish();
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showDialog(String title, String msg, String btn) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setMessage(msg);
		alert.setPositiveButton(btn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		// Not cancelable, so only the button closes the dialog.
		alert.setCancelable(false);
		alert.create().show();
	}

	@Override
	public void wxCancel() {
		// Called through the wxcallback registered in startWechatPay; it tells the page to run
		// cancelPay().
		webView.loadUrl("javascript:cancelPay()");
	}

}
