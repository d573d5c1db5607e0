/*
 * Runs HTTP requests on background threads and reports each result back through this Handler's own
 * message queue. There, handleMessage routes it to an onHttp hook that shows or hides a progress
 * dialog or an alert. GET requests use HttpURLConnection, send the stored cookie and save any
 * Set-Cookie reply. Multipart POST uploads use the shared client from HttpClientHelper. Each
 * public request method first stores the given context, which must be an Activity, then checks
 * connectivity, and only then starts a thread. A parsed reply counts as success only when its
 * retCode is "0000".
 */
package com.minotec.buybalpay.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.ProgressDialog;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class NetHandler  extends Handler implements MyDialog.CallBack  {
	public static final String TAG = NetHandler.class.getSimpleName();
	/**
	 * Replaced by every request call; the dialogs, the cookie store and every Activity cast use
	 * the latest value.
	 */
	protected Context context;
	public final static int RESPONSE_SUCCESS = 0;
	public final static int RESPONSE_START = 1;
	public final static int RESPONSE_ERROR = 2;
	public final static int RESPONSE_FAILURE = 3;
	/**
	 * The tasks in this class never send codes 4 or 5.
	 */
	public final static int RESPONSE_CONNECT_TIMEOUT = 4;
	public final static int RESPONSE_RECEIVE_TIMEOUT = 5;
	public final static int RESPONSE_LOGINOUT = 6;
	/**
	 * Sent as arg1 of the start message: 0 shows a progress dialog built with false, 1 shows one
	 * built with true, and 2 shows none.
	 */
	public final static int REQUEST_DEFAULT = 0;
	public final static int REQUEST_GET_MSG = 1;
	public final static int REQUEST_REGISTER = 2;
	public static final int NOTLOGIN = 5;
	public static final int NETERROR = 6;
	private String timeoutMessage = "请求超时，请稍后重试";
	private String maintenanceMessage = "系统维护中, 请稍后重试";
	private ProgressDialog progressDialog = null;
	private SharedPreferences prefs;
	private MyDialog dialog;
	private boolean networkAvailable;
	private Thread thread;
	protected boolean checkNetworkAvailable() {
		// The connectivity state is returned at once, but the no-network alert is posted to the UI
		// thread and appears later.
		networkAvailable = false;
		if (isNetworkConnected(context)) {
			networkAvailable = true;
		}

		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (!networkAvailable) {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMessage("亲，没有网络哦");
					builder.setTitle("温馨提示");
					builder.setPositiveButton("设置",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// Opening settings also finishes the current Activity, while
									// Cancel only closes the alert.
									Intent intent = new Intent(Settings.ACTION_SETTINGS);
									context.startActivity(intent);
									((Activity)context).finish();
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.create().show();
				}
			}
		});
		return networkAvailable;
	}

	// 获取cookei
	public  String getCookei() {
		SharedPreferences preferences = context.getSharedPreferences("http",
				Context.MODE_PRIVATE);
		// An empty string comes back when no cookie has ever been saved.
		String cookei = preferences.getString("sdkcookei", "");
		return cookei;
	}

	// 获取cookei，为空时返回空字符串
	private String getCookieOrEmpty() {
		String cookie = getCookei();
		return (cookie == null) ? "" : cookie;
	}

	// 是否有网络
	private boolean isNetworkConnected(Context context) {
		// Any exception while querying connectivity is printed and counts as no network.
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
				if (netWorkInfo != null && netWorkInfo.isConnected()) {
					if (netWorkInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private void saveCookies(HttpURLConnection conn) {
		Map<String, List<String>> head = conn.getHeaderFields();
		List<String> cookie = head.get("Set-Cookie");
		List<String> cookie2 = head.get("Cookie");
		// With no Set-Cookie header the stored cookie is left unchanged; the two headers "a=1" and
		// "b=2" would be stored as "a=1; b=2".
		if (null != cookie && cookie.size() > 0) {
			// Every Set-Cookie header is joined into one value under the same key.
			// That one value is later sent as the whole Cookie header.
			saveCookie(TextUtils.join("; ", cookie));
		}
	}

	private void dismissProgressDialog() {
		try {
			if (null != progressDialog) {
				progressDialog.dismiss();
				// The reference is cleared so that the next showProgessDialog builds a new dialog;
				// a failing dismiss is only printed.
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getHttpsResponse(Context context, String pathUrl, String reqJson) {
		try {
			this.context = context;
			if (!checkNetworkAvailable())
				return;

			String encode = URLEncoder.encode(reqJson, "utf-8");
			// The JSON is URL-encoded twice and joined to pathUrl with no separator, so pathUrl
			// itself must supply any "?" or parameter name. For example, "{" becomes "%7B" and
			// then "%257B".
			String encode2 = URLEncoder.encode(encode, "utf-8");
			String urlString = pathUrl + encode2;
			new Thread(new GetRequestTask(urlString)).start();
		} catch (UnsupportedEncodingException e) {
			if (Log.isLoggable(TAG, Log.DEBUG))
				LogUtils.e("UnsupportedEncodingException" + e);
		}
	}

	public void getHttpsResponse(Context context, String pathUrl, String reqJson, Boolean flag) {
		try {
			this.context = context;
			if (!checkNetworkAvailable())
				return;

			String encode = URLEncoder.encode(reqJson, "utf-8");
			String encode2 = URLEncoder.encode(encode, "utf-8");
			String urlString = pathUrl + encode2;
			// false gives request type 0 and a progress dialog built with false; true gives type 1
			// and one built with true. Only the false case keeps its thread in the field.
			if (flag == false) {
				thread=new Thread(new GetRequestTask(urlString, 0));
				thread.start();
			} else {
				new Thread(new GetRequestTask(urlString, 1)).start();
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RESPONSE_LOGINOUT:
			onHttpSessionTimeOut(msg);
			break;
		case RESPONSE_START:
			onHttpStart(msg);
			break;
		case RESPONSE_SUCCESS:
			onHttpSuccess(msg);
			break;
		case RESPONSE_ERROR:
			onHttpError(msg);
			break;
		case RESPONSE_FAILURE:
			onHttpFailure(msg);
			break;
		default:
			// Any other what value, codes 4 and 5 included, throws on the thread that runs this
			// Handler.
			throw new IllegalArgumentException(timeoutMessage);
		}
	}

	public void notiyDialog(String message, boolean isClick) {
		// No dialog is shown once the Activity is finishing.
		if (((Activity) context).isFinishing())
			return;
		dialog = MyDialog.getDialog(context, isClick);
		// Only clickable dialogs register this handler, so only their button leads to onClick and
		// the login screen.
		if (isClick) {
			dialog.setOnClick(this);
		}
		dialog.show(message, "确定");
	}

	@Override
	public void onClick(int position) {
		Intent intent = new Intent(context, LoginActivity.class);
		// The flags clear the whole task stack so the login screen starts a new task, and the
		// current Activity is finished as well.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		((Activity) context).finish();
	}

	public void onHttpError(Message msg) {
		dismissProgressDialog();
		// The text is fixed, and msg.obj is ignored, such as the maintenance message a GET sets
		// for a non-200 status.
		notiyDialog("请求超时，请稍后重试", false);
	}

	public void onHttpFailure(Message msg) {
		dismissProgressDialog();
		// A null message shows the clickable timeout alert and returns; otherwise the raw JSON
		// body in msg.obj is parsed.
		if (null == msg) {
			notiyDialog(timeoutMessage, true);
		}

		if (null == msg)
			return;
		BaseResponseParams baseResponseParams = new Gson().fromJson(msg.obj != null ? msg.obj.toString() : null, BaseResponseParams.class);
		boolean isClick = true;
		String message = "";
		// retCode "2000" and "55" give clickable alerts that lead to login, the first with fixed
		// text and the second with the server's retMsg. "9988" and "9987" show nothing, and any
		// other code shows retMsg with no login link.
		if (baseResponseParams != null && "2000".equals(baseResponseParams.getRetCode())) {// 登录过期
			isClick = true;
			message = "超时，请重新登录";
		} else if (baseResponseParams != null && "55".equals(baseResponseParams.getRetCode())) {
			isClick = true;
			message = baseResponseParams.getRetMsg();
		} else if ("9988".equals(baseResponseParams.getRetCode()) || "9987".equals(baseResponseParams.getRetCode())) {
			return;
		} else {
			isClick = false;
			message = baseResponseParams.getRetMsg();
		}
		notiyDialog(message, isClick);
	}

	public void onHttpSessionTimeOut(Message msg) {
		dismissProgressDialog();
		if (null == msg)
			return;
		// Whatever the body holds, a fixed non-clickable message is shown, so this path does not
		// open the login screen.
		BaseResponseParams baseResponseParams = new Gson().fromJson(msg.obj != null ? msg.obj.toString() : null, BaseResponseParams.class);
		notiyDialog("登录超时，请重新登录", false);
	}

	public void onHttpStart(Message msg) {
		// arg1 carries the request type from the start message; type 2 matches neither branch and
		// shows nothing.
		if (msg.arg1 == REQUEST_DEFAULT) {
			showProgessDialog(false);
		} else if (REQUEST_GET_MSG == msg.arg1) {
			showProgessDialog(true);
		}
	}

	public void onHttpSuccess(Message msg) {
		// Only closes the progress dialog; the response body in msg.obj is not read here.
		dismissProgressDialog();
	}

	public void postHttp(Context context, String pathUrl, String reqJson, File picPath0) {
		this.context = context;
		if (!checkNetworkAvailable())
			return;
		try {
			// This single-file variant encodes the JSON once, while the three-file variant below
			// encodes it twice; both send it as the reqJson form field.
			String encode = URLEncoder.encode(reqJson, "utf-8");
			new Thread(new PostRequestTask(pathUrl, encode, picPath0)).start();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// 网络请求
	public void postHttp(Context context, String pathUrl, String reqJson, File picPath0, File picPath1, File picPath2) {
		this.context = context;
		if (!checkNetworkAvailable())
			return;
		try {
			String encode = URLEncoder.encode(reqJson, "utf-8");
			// Encoded twice here, matching the GET methods; any of the three files may be null.
			String encode2 = URLEncoder.encode(encode, "utf-8");
			new Thread(new PostRequestTask(pathUrl, encode2, picPath0, picPath1, picPath2)).start();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// 保存COOKIS
	public  void saveCookie(String cookie) {
		// Only one cookie string is kept, overwriting the previous one, and commit writes it
		// before returning.
		prefs = context.getSharedPreferences("http", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("sdkcookei", cookie);
		edit.commit();
	}

	public void showProgessDialog(boolean flag) {
		if (context != null && !((Activity) context).isFinishing()) {
			// An existing dialog is reused, so the flag takes effect only when a new dialog is
			// built.
			if (null == progressDialog) {
				progressDialog = ProgressDialog.createDialog(context, flag);
				progressDialog.setMessage("正在加载中...");
			}
			progressDialog.show();
		}
	}

	/**
	 * Fetches one GET URL, posts a start message, then posts one of success, failure or error.
	 */
	private class GetRequestTask implements Runnable {
		private String url;
		private int requestType = REQUEST_DEFAULT;

		public GetRequestTask(String url) {
			this.url = url;
			// This constructor always uses type 2, REQUEST_REGISTER, so no progress dialog appears
			// for these requests.
			requestType = 2;
		}

		public GetRequestTask(String url, int requestType) {
			this.url = url;
			this.requestType = requestType;
		}

		@Override
		public void run() {
			// Start: notice UI requester that we are start req
			Message startMessage = obtainMessage(RESPONSE_START);
			startMessage.arg1 = requestType;
			startMessage.obj = "";
			sendMessage(startMessage);
			HttpURLConnection conn = null;
			try {
				conn = openConnection2(url);
				// The cookie saved from earlier replies goes out with every GET.
				conn.setRequestProperty("Cookie", getCookieOrEmpty());
				conn.setDoInput(true);
				conn.setDoOutput(false);
				conn.setRequestMethod("GET");
				// Both timeouts are 60 seconds, separate from the 30-second settings in
				// HttpClientHelper.
				conn.setConnectTimeout(60 * 1000);
				conn.setReadTimeout(60 * 1000);
				conn.connect();

				int code = conn.getResponseCode();
				// Any status other than 200 is reported as an error without reading the body.
				if (code != 200) {
					LogUtils.e("responseCode" + code);
					dismissProgressDialog();
					Message errorMessage = obtainMessage(RESPONSE_ERROR);
					errorMessage.obj = maintenanceMessage;
					sendMessage(errorMessage);
					return;
				}
				StringBuilder builder = new StringBuilder();
				BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line = null;
				while ((line = br.readLine()) != null) {
					builder.append(line);
				}
				br.close();
				// Gson returns null for an empty body, which is then reported as an error with no
				// text.
				BaseResponseParams baseResponseParams = new Gson().fromJson(builder.toString(), BaseResponseParams.class);
				if (null == baseResponseParams) {// 请求错误
					Message errorMessage = obtainMessage(RESPONSE_ERROR);
					sendMessage(errorMessage);
					return;
				}
				LogUtils.d(builder.toString());
				// Cookies are saved only after the body has parsed, for success and failure
				// retCodes alike.
				saveCookies(conn);
				String code2 = baseResponseParams.getRetCode();
				// A null retCode throws here and is caught below, so it ends as an error message.
				if (!code2.equals("0000")) {
					Message failureMessage = obtainMessage(RESPONSE_FAILURE);
					failureMessage.arg1 = requestType;
					failureMessage.obj = builder.toString();
					sendMessage(failureMessage);
				} else {
					Message successMessage = obtainMessage(RESPONSE_SUCCESS);
					successMessage.arg1 = requestType;
					successMessage.obj = builder.toString();
					sendMessage(successMessage);
				}

			} catch (Exception e) {
				// Network, parse and timeout exceptions all end as an error that carries the
				// timeout text.
				e.printStackTrace();
				dismissProgressDialog();
				Message errorMessage = obtainMessage(RESPONSE_ERROR);
				errorMessage.obj = timeoutMessage;
				sendMessage(errorMessage);
			} finally {
				// The connection is closed on every path, the early returns included.
				if (conn != null) {
					conn.disconnect();
				}
			}
		}

		private HttpURLConnection openConnection2(String url) throws IOException {
			URL location = new URL(url);
			// openConnection does not contact the server; the request is sent at connect().
			HttpURLConnection connection = (HttpURLConnection) location.openConnection();
			return connection;
		}
	}

	private class PostRequestTask implements Runnable {
		private String url = null;
		/**
		 * Neither constructor changes this, so POST uploads always use type 0 and a progress
		 * dialog built with false.
		 */
		private int requestType = REQUEST_DEFAULT;
		private String reqJson = null;
		private File picPath0 = null;
		private File picPath1 = null;
		private File picPath2 = null;

		public PostRequestTask(String url, String reqJson, File picPath0) {
			this.url = url;
			this.reqJson = reqJson;
			this.picPath0 = picPath0;
		}

		public PostRequestTask(String url, String reqJson, File picPath0, File picPath1, File picPath2) {
			this.url = url;
			this.reqJson = reqJson;
			this.picPath0 = picPath0;
			this.picPath1 = picPath1;
			this.picPath2 = picPath2;
		}

		@Override
		public void run() {
			Message startMessage = obtainMessage(RESPONSE_START);
			startMessage.arg1 = requestType;
			startMessage.obj = "";
			sendMessage(startMessage);
			try {
				HttpPost httpPost = new HttpPost(url);
				HttpClient httpClient = HttpClientHelper.getHttpClient();
				// These set 60-second timeouts on the shared client's own parameters, replacing
				// the 30-second values for every later user of that client.
				httpClient.getParams().setParameter("http.connection.timeout", 60 * 1000);
				httpClient.getParams().setParameter("http.socket.timeout", 60 * 1000);

				MultipartEntity mpEntity = new MultipartEntity();
				mpEntity.addPart("reqJson", new StringBody(reqJson));
				// Each file is attached only if it is non-null and exists on disk, under the names
				// picture_0, picture_1 and picture_2.
				if (null != picPath0 && picPath0.exists()) {
					mpEntity.addPart("picture_0", new FileBody(picPath0));
				}
				if (null != picPath1 && picPath1.exists()) {
					mpEntity.addPart("picture_1", new FileBody(picPath1));
				}
				if (null != picPath2 && picPath2.exists()) {
					mpEntity.addPart("picture_2", new FileBody(picPath2));
				}
				httpPost.setEntity(mpEntity);
				// This path neither sends nor saves a cookie, unlike the GET task.
				HttpResponse httpResponse = httpClient.execute(httpPost);
				int responseCode = httpResponse.getStatusLine().getStatusCode();
				StringBuilder builder = new StringBuilder();
				// A 200 with no entity leaves the body empty, which parses to null and is reported
				// as an error.
				if (responseCode == 200) {
					HttpEntity entity = httpResponse.getEntity();
					if (null != entity) {
						InputStream in = entity.getContent();
						BufferedReader br = new BufferedReader(new InputStreamReader(in));
						String line = null;
						while ((line = br.readLine()) != null) {
							builder.append(line);
						}
					}
					BaseResponseParams baseResponseParams = new Gson().fromJson(builder.toString(), BaseResponseParams.class);
					if (null == baseResponseParams) {// 请求错误
						Message errorMessage = obtainMessage(RESPONSE_ERROR);
						sendMessage(errorMessage);
						return;
					}
					String code = baseResponseParams.getRetCode();
					if (!code.equals("0000")) {
						Message failureMessage = obtainMessage(RESPONSE_FAILURE);
						failureMessage.arg1 = requestType;
						failureMessage.obj = builder.toString();
						sendMessage(failureMessage);
						return;
					} else {
						Message successMessage = obtainMessage(RESPONSE_SUCCESS);
						successMessage.arg1 = requestType;
						successMessage.obj = builder.toString();
						sendMessage(successMessage);
					}
				} else {
					Message errorMessage = obtainMessage(RESPONSE_ERROR);
					errorMessage.obj = "请求超时，请稍后重试";
					sendMessage(errorMessage);
				}
				// abort ends the request and frees its pooled connection. It runs after a success
				// or a non-200 status, but not after the early returns for an empty body or a
				// retCode other than "0000".
				httpPost.abort();
			} catch (Exception e) {
				e.printStackTrace();
				// Unlike the GET task, this path leaves the progress dialog for onHttpError to
				// close on the Handler thread.
				Message errorMessage = obtainMessage(RESPONSE_ERROR);
				errorMessage.obj = timeoutMessage;
				sendMessage(errorMessage);
			}
		}

	}
}
