/*
 * Posts a JSON body to a recognition service and returns the reply decoded as UTF-8 text. Every
 * failure path returns null instead of throwing.
 */
package cn.org.bjca.anysign.core.ocr;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 以 JSON 体 POST 到识别服务，返回应答文本；失败时返回 null */
public class BJCAAnySignHttpUtil {
	public static Object post(String url, String json) {
		// A null or empty URL returns null before any connection is opened.
		if (url == null || url.length() == 0) {
			return null;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			OutputStream os = conn.getOutputStream();
			os.write(json.getBytes(StandardCharsets.UTF_8));
			os.close();
			// Any status other than 200 gives null, and the error body is not read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				bos.write(buf, 0, n);
			}
			is.close();
			return new String(bos.toByteArray(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any exception gives null, including a timeout, a malformed URL or a null json that
			// fails in getBytes.
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
