/*
 * Sends one POST per call through a shared OkHttp client and reports to the inherited NetHandler
 * by Handler messages: a start message, then one success, failure or error message. The enqueue
 * callbacks run off the caller's thread, which is why results travel as messages.
 */
package com.minotec.buybalpay.net.okhttputil;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 版网络请求 Handler。结果消息、进度框、失败弹框（2000/55 重新登录，9988/9987 不提示，其余显示 retMsg）
 * 与 NetHandler 相同，由 NetHandler 处理。
 * 默认模式：以表单字段 reqJson 提交到前置地址（qp.do），避免超长 URL；
 * setIspost(true) 后：把 JSON 原文以 application/json POST 到给定的完整地址。
 */
public class OkhttpNetHandler extends NetHandler {

	private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

	/**
	 * One client for every handler instance; a phase that passes 60 seconds ends in onFailure.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS)
			.build();

	/**
	 * Instance state, false by default, applied to every later request on this handler until it is
	 * set again.
	 */
	private boolean ispost = false;

	/** true：JSON 原文 POST 到完整地址；false：表单 reqJson 提交到前置 */
	public void setIspost(boolean ispost) {
		this.ispost = ispost;
	}

	/** 不显示进度框 */
	@Override
	public void getHttpsResponse(Context context, String url, String json) {
		request(context, url, json, 2);
	}

	/** dialogCancelable 为 false 时显示不可取消的进度框，true 时显示可取消的进度框 */
	@Override
	public void getHttpsResponse(Context context, String url, String json, Boolean dialogCancelable) {
		// A null flag counts as false and gets REQUEST_DEFAULT.
		request(context, url, json, Boolean.TRUE.equals(dialogCancelable) ? REQUEST_GET_MSG : REQUEST_DEFAULT);
	}

	private void request(Context context, String url, String json, final int requestType) {
		this.context = context;
		// When the check fails nothing is sent, not even the start message.
		if (!checkNetworkAvailable()) {
			return;
		}
		Message startMessage = obtainMessage(RESPONSE_START);
		// arg1 carries the request type, so the start handling knows which progress mode was asked
		// for.
		startMessage.arg1 = requestType;
		startMessage.obj = "";
		sendMessage(startMessage);

		RequestBody body;
		if (ispost) {
			body = RequestBody.create(JSON_TYPE, json);
		} else {
			body = new FormBody.Builder().add("reqJson", json).build();
		}
		Request request = new Request.Builder()
				.url(url)
				.header("Cookie", getCookei() == null ? "" : getCookei())
				.post(body)
				.build();
		CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				Message errorMessage = obtainMessage(RESPONSE_ERROR);
				errorMessage.obj = "请求超时，请稍后重试";
				sendMessage(errorMessage);
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (response.code() != 200) {
						LogUtils.e("responseCode" + response.code());
						Message errorMessage = obtainMessage(RESPONSE_ERROR);
						errorMessage.obj = "系统维护中, 请稍后重试";
						sendMessage(errorMessage);
						return;
					}
					// 与 NetHandler 一致：按行拼接（去掉换行）后解析
					String text = response.body() == null ? "" : response.body().string().replace("\r", "").replace("\n", "");
					BaseResponseParams params = new Gson().fromJson(text, BaseResponseParams.class);
					// A reply without retCode becomes RESPONSE_ERROR with no text attached.
					if (params == null || params.getRetCode() == null) {
						sendMessage(obtainMessage(RESPONSE_ERROR));
						return;
					}
					LogUtils.d(text);
					List<String> cookies = response.headers("Set-Cookie");
					// Cookies are saved only from replies that parsed, with several Set-Cookie
					// values joined, e.g. "a=1; b=2".
					if (!cookies.isEmpty()) {
						saveCookie(TextUtils.join("; ", cookies));
					}
					// Only retCode "0000" is success; any other code, e.g. "2000", goes out as a
					// failure carrying the full reply text.
					Message message = obtainMessage("0000".equals(params.getRetCode()) ? RESPONSE_SUCCESS : RESPONSE_FAILURE);
					message.arg1 = requestType;
					message.obj = text;
					sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					Message errorMessage = obtainMessage(RESPONSE_ERROR);
					errorMessage.obj = "请求超时，请稍后重试";
					sendMessage(errorMessage);
				} finally {
					// Runs on every path, the early returns included, so the connection is
					// released.
					response.close();
				}
			}
		});
	}
}
