/*
 * Runs HTTP POST requests on background threads and reports their progress back to this Handler,
 * which shows and hides a progress dialog and toasts server failures. Each public request method
 * first stores the caller's context and checks connectivity; when offline it shows a settings
 * prompt and starts nothing. Otherwise it starts a thread running HttpPostTask or PostRequestTask,
 * which sends RESPONSE_START and then one result message. handleMessage dispatches these on the
 * handler's own looper thread to the on* methods. The context and progressDialog fields are shared
 * by every request made through one instance, so dialogs and toasts use the most recent caller's
 * context.
 */
package com.minotec.buybalpay.postnet;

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
import android.widget.Toast;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.juhe.bean.JuBaseResponseParams;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.ProgressDialog;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataOutputStream;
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
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;

/**
 * 自定义的网络请求处理类
 */
public class PostHttpsHandler extends Handler implements MyDialog.CallBack {

    public static final String TAG = PostHttpsHandler.class.getSimpleName();

    /**
     * Every request method sets this before anything else. Dialogs, toasts, preferences and the
     * login redirect all use it, and showProgessDialog and onClick cast it to Activity.
     */
    private Context context;

    /**
     * Request types travel in Message.arg1 and choose the dialog mode in onHttpStart:
     * REQUEST_DEFAULT gives a non-cancelable dialog, REQUEST_GET_MSG a cancelable one, and any
     * other value none.
     */
    public static final int REQUEST_DEFAULT = 0;
    public static final int REQUEST_GET_MSG = 1;
    public static final int REQUEST_REGISTER = 2;

    /**
     * These are values of Message.what. handleMessage handles 0, 1, 2, 3 and 6 and throws
     * IllegalArgumentException for any other value, so 4 and 5 must not be sent to this handler.
     */
    public static final int RESPONSE_START = 1;
    public static final int RESPONSE_CONNECT_TIMEOUT = 4;
    public static final int RESPONSE_RECEIVE_TIMEOUT = 5;
    public static final int RESPONSE_SUCCESS = 0;
    public static final int RESPONSE_FAILURE = 3;
    public static final int NOTLOGIN = 5;
    public static final int RESPONSE_ERROR = 2;
    public static final int NETERROR = 6;
    /**
     * handleMessage routes the value 6 to onHttpSessionTimeOut; NETERROR has the same value and is
     * routed the same way.
     */
    public static final int RESPONSE_LOGINOUT = 6; // 用户未登录

    private SharedPreferences preferences;
    private ProgressDialog progressDialog = null;
    /**
     * Holds the thread started by the REQUEST_DEFAULT branch of the four-argument
     * getHttpsResponse.
     */
    private Thread requestThread;

    @Override
    public void handleMessage(Message msg) {
        // Runs on the looper thread this handler was created on, so the dialog and toast work in
        // the on* methods happens there rather than on the worker threads.
        switch (msg.what) {
            case RESPONSE_START:
                onHttpStart(msg);
                break;
            case RESPONSE_ERROR:
                onHttpError(msg);
                break;
            case RESPONSE_SUCCESS:
                onHttpSuccess(msg);
                break;
            case RESPONSE_FAILURE:
                onHttpFailure(msg);
                break;
            case RESPONSE_LOGINOUT://未登录
                onHttpSessionTimeOut(msg);
                break;
            default:
                throw new IllegalArgumentException("网络通信错误");
        }
    }


    /**
     * 启动httpRequest线程
     *
     * @param url 请求的url
     */
    public void postHttp(Context context, String url, String data, File file1, File file2, File file3) {
        // Stored before the network check because checkNetworkAndPrompt builds its dialog from
        // this field.
        this.context = context;
        // When offline the prompt is shown, no thread starts, and no message reaches this handler.
        if (!checkNetworkAndPrompt()) {
            return;
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run; if it did, no request would start.
            data = URLEncoder.encode(data, "utf-8");
            HttpPostTask httpPostTask = new HttpPostTask(url, data, file1, file2, file3);
            new Thread(httpPostTask).start();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * 发送不带请求体的Post请求
     */
    private class HttpPostTask implements Runnable {
        private String url = null;
        private int requestType = PostHttpsHandler.REQUEST_DEFAULT;


        public HttpPostTask(String url, String data, File file1, File file2, File file3) {
            this.url = url;
        }

        @Override
        public void run() {
            // START is sent before the request so the dialog is visible while the blocking call
            // runs.
            Message msg = PostHttpsHandler.this.obtainMessage(RESPONSE_START);
            msg.arg1 = requestType;
            msg.obj = "";
            PostHttpsHandler.this.sendMessage(msg);
            try {
                // 创建httpPost
                HttpPost httpRequest = new HttpPost(url);
                // A blocking call on the worker thread; a timeout or I/O failure jumps to the
                // catch and becomes RESPONSE_ERROR.
                HttpResponse httpResponse = PostHttpClientHelper.getHttpClient().execute(httpRequest);
                // Only status 200 counts as success. Any other status becomes RESPONSE_ERROR with
                // a maintenance message, and the body is not read.
                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    StringBuilder builder = new StringBuilder();
                    HttpEntity entity = httpResponse.getEntity();
                    if (entity != null) {
                        InputStream content = entity.getContent();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content));
                        String line;
                        // readLine drops line breaks, so a multi-line body arrives as one joined
                        // string; a missing entity gives an empty string.
                        while ((line = bufferedReader.readLine()) != null) {
                            builder.append(line);
                        }
                    }
                    Message hand = PostHttpsHandler.this.obtainMessage(RESPONSE_SUCCESS);
                    hand.arg1 = requestType;
                    hand.obj = builder.toString();
                    PostHttpsHandler.this.sendMessage(hand);
                } else {
                    Message hand = PostHttpsHandler.this.obtainMessage(RESPONSE_ERROR);
                    hand.obj = "系统维护中, 请稍后重试";
                    PostHttpsHandler.this.sendMessage(hand);
                }
                // Aborting ends the exchange so its connection does not stay leased in the pool of
                // 10; this step is skipped when an exception jumps to the catch.
                httpRequest.abort();
            } catch (Exception e) {
                e.printStackTrace();
                Message msg1 = PostHttpsHandler.this.obtainMessage(PostHttpsHandler.RESPONSE_ERROR);
                msg1.obj = "网络通信错误";
                PostHttpsHandler.this.sendMessage(msg1);
            }
        }
    }


    /**
     * PostRequest请求参数
     */
    public void getHttpsResponse(Context context, String url, String data) {
        this.context = context;
        if (!checkNetworkAndPrompt()) {
            return;
        }
        try {
            PostRequestTask prt = new PostRequestTask(url, data, RESPONSE_FAILURE);
            new Thread(prt).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络请求
     *
     * @param url   请求的url
     * @param data  请求的数据
     * @param isDia 进度对话框是否可取消
     */
    public void getHttpsResponse(Context context, String url, String data, Boolean isDia) {
        this.context = context;
        if (!checkNetworkAndPrompt()) {
            return;
        }
        PostRequestTask task;
        Thread thread;
        // isDia false gives REQUEST_DEFAULT and a non-cancelable dialog; true gives
        // REQUEST_GET_MSG and a cancelable one. A null isDia throws NullPointerException while
        // unboxing, on the caller's thread.
        if (!isDia) {
            thread = new Thread(new PostRequestTask(url, data, REQUEST_DEFAULT));
            requestThread = thread;
        } else {
            task = new PostRequestTask(url, data, REQUEST_GET_MSG);
            thread = new Thread(task);
        }
        thread.start();
    }

    /**
     * Sends body as a UTF-8 JSON POST over HttpURLConnection. The reply is judged in three steps:
     * the HTTP status, then parsing into JuBaseResponseParams, then the respCode inside it.
     */
    private class PostRequestTask implements Runnable {
        private String url;
        private String body;
        private int requestType = PostHttpsHandler.REQUEST_DEFAULT;

        public PostRequestTask(String url, String code, int requestType) {
            this.url = url;
            this.requestType = requestType;
            this.body = code;
        }

        /**
         * Returns an unconnected connection whose kind follows the scheme of surl; the shared
         * Apache client and TrustAllSocketFactory play no part here.
         */
        private HttpURLConnection openConnection3(String surl) throws IOException {
            URL url = new URL(surl);
            HttpURLConnection conn;
            conn = (HttpURLConnection) url.openConnection();
            return conn;
        }

        @SuppressWarnings("unused")
        private void saveCookies(HttpURLConnection conn) {// 保存Cookies
            // Each Set-Cookie value is passed to saveCookie, which overwrites a single stored
            // entry, so only the last cookie of a response is kept.
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            List<String> cookies = headerFields.get("Set-Cookie");
            List<String> requestCookies = headerFields.get("Cookie");
            if (cookies != null && cookies.size() > 0) {
                for (String cookie : cookies) {
                    saveCookie(cookie);
                }
            }

        }

        @Override
        public void run() {
            Message msg = PostHttpsHandler.this.obtainMessage(RESPONSE_START);
            msg.arg1 = requestType;
            msg.obj = "";
            PostHttpsHandler.this.sendMessage(msg);
            HttpURLConnection connection = null;
            try {
                connection = this.openConnection3(this.url);
                // Output must be enabled before connect() so that the request body can be written
                // afterwards.
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                // These 60 s limits are twice the 30 s the shared Apache client uses.
                connection.setConnectTimeout(60000);// 设置连接超时为60秒
                connection.setReadTimeout(60000);// 设置读取数据超时为60秒
                connection.setRequestProperty("Content-Type", "application/json");
                connection.connect();
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                System.err.println(body);
                // A null body throws NullPointerException here, and the catch reports it as
                // RESPONSE_ERROR.
                byte[] send = body.getBytes("utf-8");
                out.write(send, 0, send.length);
                out.flush();
                out.close();
                // Sends the request and waits for the status line. Any status other than 200
                // becomes RESPONSE_ERROR without the body being read, and the finally block still
                // disconnects.
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpStatus.SC_OK) {//200
                    LogUtils.e("responseCode" + responseCode);
                    Message msg1 = PostHttpsHandler.this.obtainMessage(RESPONSE_ERROR);
                    msg1.obj = "系统维护中, 请稍后重试";
                    PostHttpsHandler.this.sendMessage(msg1);
                    return;
                }
                BufferedReader responseReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuffer = new StringBuilder();
                String tempLine = "";
                while ((tempLine = responseReader.readLine()) != null) {
                    responseBuffer.append(tempLine);
                }
                responseReader.close();

                Gson gson = new Gson();
                // Gson returns null for an empty body, which takes the branch below. Malformed
                // JSON throws and reaches the catch as RESPONSE_ERROR.
                JuBaseResponseParams response = gson.fromJson(responseBuffer.toString(), JuBaseResponseParams.class);
                if (response == null) {
                    // Unlike the other error paths, this message carries no text in obj.
                    Message msg1 = PostHttpsHandler.this.obtainMessage(RESPONSE_ERROR);
                    PostHttpsHandler.this.sendMessage(msg1);
                    return;
                }

                // Cookies are stored for every reply that parsed, whether or not respCode signals
                // success.
                saveCookies(connection);

                // respCode is compared with the string "200", and a null respCode throws here and
                // becomes RESPONSE_ERROR. For example, respCode "500" sends RESPONSE_FAILURE with
                // the raw JSON, which onHttpFailure parses again to toast its respMsg.
                if (!response.getRespCode().equals(HttpStatus.SC_OK + "")) {
                    Message msg1 = PostHttpsHandler.this.obtainMessage(RESPONSE_FAILURE);
                    msg1.arg1 = requestType;
                    msg1.obj = responseBuffer.toString();
                    PostHttpsHandler.this.sendMessage(msg1);
                    return;
                }
                Message msg1 = PostHttpsHandler.this.obtainMessage(RESPONSE_SUCCESS);
                msg1.arg1 = requestType;
                msg1.obj = responseBuffer.toString();
                PostHttpsHandler.this.sendMessage(msg1);
            } catch (Exception e) {
                e.printStackTrace();
                Message msg2 = PostHttpsHandler.this.obtainMessage(RESPONSE_ERROR);
                msg2.obj = "网络通信错误";
                PostHttpsHandler.this.sendMessage(msg2);
            } finally {
                // Runs on every path, including the early returns above.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * 网络请求开始
     */
    public void onHttpStart(Message msg) {
        // Any other type, such as the 3 used by the three-argument getHttpsResponse, shows no
        // dialog.
        if (msg.arg1 == REQUEST_DEFAULT) {
            showProgessDialog(false);
        } else if (REQUEST_GET_MSG == msg.arg1) {
            showProgessDialog(true);
        }
    }


    /**
     * 网络请求成功
     */
    public void onHttpSuccess(Message msg) {
        dismissProgressDialog();
    }

    /**
     * 网络请求失败
     */
    public void onHttpFailure(Message msg) {
        dismissProgressDialog();
        if (null == msg) {
            Toast.makeText(context, "网络通信错误", Toast.LENGTH_SHORT).show();
        }
        if (null == msg) {
            return;
        }
        Gson gson = new Gson();
        JuBaseResponseParams juBaseResponseParams = null;
        // For a RESPONSE_FAILURE from PostRequestTask, obj is the raw response JSON. Its respMsg
        // is toasted, or an empty toast is shown when parsing yields null.
        String response = msg.obj !=null ? msg.obj.toString():null;
        juBaseResponseParams = gson.fromJson(response, JuBaseResponseParams.class);
        Toast.makeText(context, juBaseResponseParams != null ? juBaseResponseParams.getRespMsg() : "", Toast.LENGTH_SHORT).show();
    }


    /**
     * 会话超时
     */
    public void onHttpSessionTimeOut(Message msg) {
        dismissProgressDialog();
    }

    /**
     * 网络请求错误
     */
    public void onHttpError(Message msg) {
        dismissProgressDialog();
    }

    public void saveCookie(String cookie) {
        // Stored under one fixed key in private preferences named "http". commit writes
        // synchronously, here on the worker thread that reaches it through saveCookies.
        preferences = context.getSharedPreferences("http", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cookei", cookie);
        editor.commit();
    }

    public String getCookei() {
        // Returns the empty default when no cookie has been stored yet.
        return context.getSharedPreferences("http", context.MODE_PRIVATE).getString("cookei", "");
    }

    /**
     * 检查网络，没网络则会提示
     */
    private boolean checkNetworkAndPrompt() {
        boolean result = isNetworkAvailable(context);
        // The prompt offers system Settings or cancel, and both buttons also dismiss any progress
        // dialog still showing.
        if (!result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("亲，没有网络哦");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                    dismissProgressDialog();
                }
            });
            builder.setNegativeButton(context.getResources().getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismissProgressDialog();
                        }
                    });

            builder.create().show();
        }
        return result;
    }

    /**
     * Any exception thrown while querying the connectivity service counts as offline.
     */
    private boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // Requires an active network that is both connected and in state CONNECTED; a
                // network in any other state counts as offline.
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Calling this again does nothing once the field is null. Clearing the field makes the next
     * start build a fresh dialog, and any exception from dismiss is swallowed.
     */
    private void dismissProgressDialog() {

        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示进度对话框
     *
     * @param cancelable
     */
    public void showProgessDialog(boolean cancelable) {
        // The cast throws ClassCastException if the stored context is not an Activity; a finishing
        // Activity gets no dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // An existing dialog is reused with its original cancelable flag, so a second request with
        // another mode does not change it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.createDialog(context, cancelable);//注意cancelable的值
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void onClick(int code) {
        // 打开登录页并清空任务栈内其他activity
        Intent intent = new Intent(context, LoginActivity.class);
        // The code argument is ignored. The stored context must be an Activity, which is finished
        // after the login screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}
