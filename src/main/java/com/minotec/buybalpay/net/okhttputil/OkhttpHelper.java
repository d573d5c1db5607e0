/*
 * Fetches binary content over a blocking HTTP GET through one shared client.
 */
package com.minotec.buybalpay.net.okhttputil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步下载图片等二进制内容（须在子线程调用）
 */
public class OkhttpHelper {

	/**
	 * Shared by all instances, so connections are pooled; connect and read each give up after 60
	 * seconds.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.build();

	/** GET url，返回响应体字节；非 200、空响应或出错时返回 null */
	public byte[] getPic(String url) {
		Request request = new Request.Builder().url(url).get().build();
		// try-with-resources closes the response on every return path.
		try (Response response = CLIENT.newCall(request).execute()) {
			if (response.code() != 200 || response.body() == null) {
				return null;
			}
			byte[] data = response.body().bytes();
			// An empty body counts as a failure, so callers need to check only for null.
			return data.length == 0 ? null : data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
