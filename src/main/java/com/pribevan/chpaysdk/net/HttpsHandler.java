/*
 * Runs JSON POST requests on new background threads and reports their outcome as Messages to this
 * Handler, which dispatches them to overridable hooks on the thread whose Looper it was created
 * with. Each public request method first stores the Context and checks connectivity, showing a
 * dialog and stopping when offline. Otherwise a task posts RESPONSE_START, performs the request
 * and then posts one of RESPONSE_SUCCESS, RESPONSE_FAILURE or RESPONSE_ERROR. JsonPostTask
 * Base64-decodes the reply, RSA-decrypts it with UrlConstant.PUBLIC_KEY, parses it into ApiPayment
 * and saves Set-Cookie values to SharedPreferences. msg.arg1 carries the request code on start,
 * success and failure messages, so one handler can tell its calls apart.
 */
package com.pribevan.chpaysdk.net;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.pribevan.chpaysdk.dao.ApiPayment;
import com.pribevan.chpaysdk.encryutil.RSAUtil;
import com.pribevan.chpaysdk.javabase64.Base64Utils;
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
import org.apache.http.client.methods.HttpRequestBase;

public class HttpsHandler extends Handler {
    public static final String TAG = HttpsHandler.class.getSimpleName();
    // http request handler message
    public static final int REQUEST_DEFAULT = 0x00 ;
    /**
     * REQUEST_* values travel in msg.arg1, not msg.what, so REQUEST_GET_MSG sharing the value 1
     * with RESPONSE_START causes no clash in handleMessage.
     */
    public static final int REQUEST_GET_MSG = REQUEST_DEFAULT +1 ;
    public static final int REQUEST_REGISTER = REQUEST_DEFAULT +2;

    // http response handler message
    public static final int RESPONSE_START = REQUEST_DEFAULT + 1;
    /**
     * RESPONSE_* values are the msg.what codes that handleMessage switches on; success is 0, start
     * 1, error 2 and failure 3.
     */
    public static final int RESPONSE_SUCCESS = REQUEST_DEFAULT ;
    public static final int RESPONSE_ERROR = REQUEST_DEFAULT + 2;
    public static final int RESPONSE_FAILURE = REQUEST_DEFAULT + 3;
    public static final int RESPONSE_CONNECT_TIMEOUT = REQUEST_DEFAULT + 4;
    public static final int RESPONSE_RECEIVE_TIMEOUT = REQUEST_DEFAULT + 5;
    public static final int RESPONSE_LOGINOUT = REQUEST_DEFAULT + 6;
    
    public static final int NETERROR = 6 ;
    public static final int NOTLOGIN = 5 ;
    
    /**
     * Every public request method sets this before use. getCookei, saveCookie, the dialogs and the
     * toast in onHttpFailure all read it, so one of those methods must run first.
     */
    private Context context;
    private SharedPreferences preferences;
    /**
     * Only the five-argument getHttpsResponse sets this; either button of the offline dialog
     * dismisses it and clears it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the thread of the most recent request made with flag true; nothing else assigns it.
     */
    private Thread thread;
    /**
     * 检查网络是否连接
     */
    private boolean checkNetworkOrPrompt(){
    	boolean isFlag=isNetworkConnected(context);
    	// When offline, an alert offers to open system settings or to cancel, and the method
    	// returns false so the caller sends nothing. It runs on the caller's thread, so request
    	// methods must be called where a dialog can be shown.
    	if(!isFlag){
    		AlertDialog.Builder alerBuilder=new AlertDialog.Builder(context);
    		alerBuilder.setMessage("亲，没有网络哦");
    		alerBuilder.setTitle("温馨提示");
    		alerBuilder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Opens the system Settings screen through the stored context.
					Intent intent=new Intent(android.provider.Settings.ACTION_SETTINGS);
					context.startActivity(intent);
					if(progressDialog!=null){
						progressDialog.dismiss();
						progressDialog=null;
					}
				}
			});
    		alerBuilder.setNegativeButton(context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if(progressDialog!=null){
						progressDialog.dismiss();
						progressDialog=null;
					}
				}
			});
    		alerBuilder.create().show();
    	}
    	return isFlag;
    }
    /**
	 * 检查网络能否连通
	 * 
	 * @param context
	 * @return
	 */
	private boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (mConnectivityManager != null) {
				NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
				// The network counts as connected only when an active network exists, reports
				// isConnected and has state CONNECTED. A missing service, no active network or any
				// exception all yield false.
				if ((mNetworkInfo != null) && mNetworkInfo.isConnected()
						&& (mNetworkInfo.getState() == NetworkInfo.State.CONNECTED)) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.v("error", e.toString());
		}
		return false;
	}
    /**
     * 以post方法获得网络返回参数
     * @param context
     * @param url
     */
    public void getHttpsResponse(Context context ,String url,String json){
        this.context = context ;
        // Returns before any thread starts, so no start message is sent when offline.
        if(!checkNetworkOrPrompt())return;
        try {
			// The body is sent unchanged with requestCode REQUEST_DEFAULT. The catch only covers
			// creating and starting the thread, because request errors arrive later as messages.
			String responseJson = json ;
			new Thread(new JsonPostTask(url, responseJson)).start();
		} catch (Exception e) {
			if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG,"UnsupportedEncodingException", e);
            }
		}
        
    }
    /**
     * 以post方法获得网络返回参数
     * @param context
     * @param url
     */
    public void getHttpsResponse(Context context ,String url,String json,Boolean flag,ProgressDialog progressDialog){
        this.context = context ;
        this.progressDialog=progressDialog;
        if(!checkNetworkOrPrompt())return;
        // flag chooses the code delivered in msg.arg1: true gives REQUEST_DEFAULT (0) and keeps
        // the thread in the thread field, false gives REQUEST_GET_MSG (1).
        if(flag){
        	 thread = new Thread(new JsonPostTask(url, json, REQUEST_DEFAULT));
        	 thread.start();
        	 
        }else{
        	new Thread(new JsonPostTask(url, json, REQUEST_GET_MSG )).start();
        }
        
    }
    

    
    /**
     * 获得存储的session
     * @return
     */
    public String getCookei(){
        // Returns the value last stored by saveCookie under the same key, or an empty string if
        // none was stored.
        SharedPreferences preferences = context.getSharedPreferences("http", context.MODE_PRIVATE);
        return preferences.getString("cookei","");
    }
    /**
     * 保存session
     * @param cookei
     */
    public void saveCookie(String cookei){
        // Overwrites the single cookei entry in the private http preferences, so only the most
        // recent value is kept. commit writes synchronously on the calling thread, which here is
        // the worker thread.
        preferences = context.getSharedPreferences("http", context.MODE_PRIVATE);
        SharedPreferences.Editor editor =preferences.edit() ;
        editor.putString("cookei",cookei) ;
        editor.commit() ;
    }

    public void postHttp(Context context , String url,String json,File frontPic,File backPic,File operatorPic){
        this.context = context ;
        if(!checkNetworkOrPrompt())return;
        try {
        	// The JSON is URL-encoded as UTF-8 before being handed to PostTask;
        	// UnsupportedEncodingException is the only failure caught here.
        	String responseJson = URLEncoder.encode(json,"utf-8") ;
			new Thread(new PostTask(url, responseJson,frontPic,backPic,operatorPic)).start();
		} catch (UnsupportedEncodingException e) {
                e.printStackTrace();
		}
    }

    /**
     * Posting params（without picture）
     */
    private class JsonPostTask implements Runnable{
        private String url = null;
        private String body = null;
        /**
         * Echoed in msg.arg1 of the start, success and failure messages so the hooks know which
         * call finished.
         */
        private int requestCode = REQUEST_DEFAULT;
        public JsonPostTask(String url, String body){
            this.url = url;
            this.body = body;
        }
        public JsonPostTask(String url, String body,int requestCode){
        this.url = url;
        this.requestCode =requestCode;
        this.body = body;
    }
        
        private HttpURLConnection openConnection5(String path) throws IOException {
    	    URL url = new URL(path);
    	    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    	    return conn;
    	}
        public void run() {
            // The start message is queued before the connection opens, so onHttpStart runs before
            // the message with the outcome.
            Message msg = obtainMessage(RESPONSE_START);
            msg.arg1 = requestCode ;
            msg.obj = "" ;
            HttpsHandler.this.sendMessage(msg);
            StringBuilder sb = new StringBuilder();
            HttpURLConnection conn = null;
            try {
                conn = openConnection5(url);//创建一个 URL 连接 
                conn.setDoInput(true);//设置是否从httpUrlConnection读入，默认情况下是true;
                conn.setDoOutput(true);//设置是否使用 URL 连接进行输出，如果是 true，则允许应用程序向服务器写入数据。
                conn.setUseCaches(false);// 设置此 URL 连接是否使用缓存。  
    		    conn.setRequestMethod("POST");//设置发送方法 
    		    conn.setConnectTimeout(60*1000);//设置链接超时 
    		    conn.setReadTimeout(60*1000);//设置读取超时  
                conn.setRequestProperty("Content-Type", "application/json"); //设置发送数据的格式
                conn.connect();
                
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());//获取数据流
                System.err.println(body);
                // The body is written as raw UTF-8 bytes after connect(). A null body throws here
                // and ends up as the network error message.
                byte[] data = body.getBytes("utf-8");
                dos.write(data, 0, data.length);
                dos.flush();
                dos.close();
                int sc = conn.getResponseCode();
            	// Any status other than 200 ends the task with RESPONSE_ERROR carrying the
            	// maintenance text, without reading the body or storing cookies.
            	if (!(sc == HttpStatus.SC_OK)){
                    if (Log.isLoggable(TAG, Log.DEBUG)) {//判断是否在调试模式
                    	 Log.d(TAG, "responseCode"+sc) ;
                    }
                    msg = obtainMessage(RESPONSE_ERROR);
                    msg.obj = "系统维护中, 请稍后重试" ;
                    HttpsHandler.this.sendMessage(msg);
                    return ;
                }else {
                	 InputStream instream = conn.getInputStream();
                	 String response_responsestring;
                 	 BufferedReader responseReader = new BufferedReader(new InputStreamReader(instream));
                 	 String temp;
                 	 sb = new StringBuilder();
                 	 // Lines are joined without separators, which fits the single Base64 text
                 	 // expected; InputStreamReader uses the platform default charset.
                 	 while((temp = responseReader.readLine()) != null) {
                 		sb.append(temp);
                 	 }
                    	responseReader.close();
                    	response_responsestring = sb.toString();
                    	// The body is Base64 text; its decoded bytes are decrypted with the public
                    	// key from UrlConstant, and the plaintext is parsed as an ApiPayment. A
                    	// failure in decoding, decryption or parsing lands in the catch as a
                    	// network error.
                    	byte[] key = Base64Utils.decode(response_responsestring);//BASE64解码
                		byte[] result = RSAUtil.decryptByPublicKey(key, UrlConstant.PUBLIC_KEY);//公锁
                		String str = new String(result);
                		ApiPayment Apay = new Gson().fromJson(str, ApiPayment.class);
                		
                    	// Gson returns null for empty input. That case is reported as
                    	// RESPONSE_ERROR with a null obj and no request code.
                    	if (Apay == null) {
                    		  msg = obtainMessage(RESPONSE_ERROR);
                        	  HttpsHandler.this.sendMessage(msg);
                              return;
                    	}else {
                    		//有返回 保存session
                    		storeCookies(conn);
                    		// Cookies are stored once a reply parses, even when the reply reports
                    		// a business failure. A respCode other than "200" sends
                    		// RESPONSE_FAILURE and "200" sends RESPONSE_SUCCESS, both with the
                    		// decrypted JSON text in obj. A null respCode throws and becomes a
                    		// network error.
                    		if (!Apay.getRespCode().equals("200")) {
                        		msg = obtainMessage(RESPONSE_FAILURE);
                                msg.arg1 = requestCode ;
                                msg.obj = str ;
                                HttpsHandler.this.sendMessage(msg);
                                return;
                    		}else {
                    			msg = obtainMessage(RESPONSE_SUCCESS) ;
                                msg.arg1 = requestCode ;
                                msg.obj = str ;
                                HttpsHandler.this.sendMessage(msg);
                                return ;
                    		}

                    	}
                    	
                }
            }
            catch (Exception e)
            {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG,"NetworkErrorException", e);
                }
                 msg = obtainMessage(RESPONSE_ERROR);
                msg.obj = "网络通信错误" ;
                HttpsHandler.this.sendMessage(msg);
                return ;
            }
            finally
            {
                // Runs on every path, including the early returns, so each connection is
                // disconnected once the task ends.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        private void storeCookies(HttpURLConnection conn ) {
    	  Map<String, List<String>> map = conn.getHeaderFields();
    	  List<String> cookies2 = map.get("Set-Cookie");
    	  List<String> cookies = map.get("Cookie");
    	  
    	  // Saves each Set-Cookie header value in turn; because saveCookie overwrites one key,
    	  // only the last value remains stored.
    	  if (cookies2 != null && cookies2.size() > 0) { 
    	    for (String result : cookies2) {
    	    	saveCookie(result);
    	    }
    	  }
    	}
    }

    /**
     * 以HttpClient发送POST请求
     */
    private class PostTask implements Runnable{
        private String url = null ;
        private int requestCode = REQUEST_DEFAULT ;

        public PostTask(String url,String params ,File file,File file2,File file3){
            this.url = url ;
        }

        public void run() {
            Message msg = obtainMessage(RESPONSE_START) ;
            msg.arg1 = requestCode ;
            msg.obj = "" ;
            HttpsHandler.this.sendMessage(msg) ;
            HttpRequestBase httpPost = null ;
            try {
                // The request goes through the shared pooled client from HttpClientHelper.
                httpPost = new HttpPost(url) ;
                //执行请求
                HttpResponse response = HttpClientHelper.getHttpClient().execute(httpPost);
                //解析返回值
                StringBuilder sb = new StringBuilder() ;
                int sc = response.getStatusLine().getStatusCode() ;
                // Only status 200 gives RESPONSE_SUCCESS. Its obj is the body lines joined without
                // separators, or an empty string when the response has no entity. Unlike
                // JsonPostTask, the reply is passed on without decryption.
                if (sc == HttpStatus.SC_OK){
                    HttpEntity rpentity = response.getEntity();
                    if (rpentity != null) {
                        InputStream instream = rpentity.getContent();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(instream)) ;
                        String line = null ;
                        while((line = reader.readLine()) != null){
                            sb.append(line) ;
                        }
                    }
                    msg = obtainMessage(RESPONSE_SUCCESS) ;
                    msg.arg1 = requestCode ;
                    msg.obj = sb.toString() ;
                    HttpsHandler.this.sendMessage(msg);
                }else {
                    msg = obtainMessage(RESPONSE_ERROR);
                    msg.obj = "系统维护中, 请稍后重试" ;
                    HttpsHandler.this.sendMessage(msg);
                }
            }
            catch (Exception e)
            {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG,"NetworkErrorException", e);
                }
                msg = obtainMessage(RESPONSE_ERROR);
                msg.obj = "网络通信错误" ;
                HttpsHandler.this.sendMessage(msg);
            }
            finally
            {
                if (httpPost != null) {
                    // abort runs on every path, so the request's connection is released even when
                    // the entity was only partly read or an exception interrupted it.
                    httpPost.abort();
                }
            }
        }
    }


    @Override
    public void handleMessage(Message msg) {
        // Runs on the Handler's Looper thread, and each known code goes to one hook.
        switch (msg.what) {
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
                // data requested error will return the error json to callback
                onHttpFailure(msg);
                break;
            case RESPONSE_LOGINOUT :
                //访问权限不足
                onHttpSessionTimeOut(msg) ;
                break ;
             // Any other what value reaches this branch and throws IllegalArgumentException,
             // including RESPONSE_CONNECT_TIMEOUT and RESPONSE_RECEIVE_TIMEOUT.
             default:
                throw new IllegalArgumentException("网络通信错误") ;

        }
    }

    /**
     * Both this hook and onHttpStart are empty. Subclasses override them, reading msg.arg1 for the
     * request code and, on success, msg.obj for the decrypted JSON or the raw body.
     */
    public void onHttpSuccess(Message msg) {}

    public void onHttpStart(Message msg) {}

    /**
     * 请求失败时提示服务器返回的错误信息
     *
     * @param msg
     */
    public void onHttpFailure(Message msg) {
    	
		// A null message only shows the generic network error toast. Otherwise obj is parsed as
		// ApiPayment and its respMsg is shown; when obj is null or parses to nothing, the toast
		// text is empty.
		if(msg==null){
			Toast.makeText(context, "网络通信错误", Toast.LENGTH_SHORT).show();
		}
		if(msg==null)return;
		Gson gson=new Gson();
		String result=msg.obj==null?null:msg.obj.toString();
		ApiPayment api=gson.fromJson(result, ApiPayment.class);
		String errmsg=(api!=null)?api.getRespMsg():"";
		Toast.makeText(context, errmsg, Toast.LENGTH_SHORT).show();
	
    }
    /**
     * Empty by default. RESPONSE_ERROR messages carry user-facing text in obj, except when the
     * reply parsed to null, where obj is null.
     */
    public void onHttpError(Message msg) {
    
    }

    /**
     * Called for RESPONSE_LOGINOUT messages; empty by default.
     */
    public void onHttpSessionTimeOut(Message msg){

    }
}
