/*
 * Lazily builds one shared Apache HttpClient on top of a thread-safe connection pool and returns
 * it to callers of getHttpClient; HttpsHandler's PostTask executes its requests through it. The
 * static client field is the shared state, and because the method is synchronized, threads that
 * race past the null check still trigger the build only once. Plain http uses port 80, and https
 * uses TlsSocketFactory on port 443.
 */
package com.pribevan.chpaysdk.net;

import java.security.KeyStore;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * @Description: HttpClient助手类
 */
public class HttpClientHelper {

	/**
	 * The per-route cap here and the literal total cap of 10 below are equal, so requests to a
	 * single host can occupy the whole pool.
	 */
	private static int maxConnectionsPerRoute = 10;
	/**
	 * This value is used three times, each as 30 seconds: the wait for a pooled connection, the
	 * socket read timeout and the connect timeout.
	 */
	private static int timeoutMillis = 30_000;
	private static DefaultHttpClient client;
	private HttpClientHelper() {
		
	}
	
	/**
	 * 连接池
	 * １。好处是不用每次都新建连接，而是复用之前建立的连接。
	 */
	public synchronized static DefaultHttpClient getHttpClient() {
		if (client == null) {
			try {
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// Loading with a null stream and a null password gives an empty key store, which
				// is passed only to the SSLSocketFactory superclass constructor.
				trustStore.load(null, null);

				//HTTP参数
				HttpParams params = new BasicHttpParams();
				ConnManagerParams.setTimeout(params, timeoutMillis);
				ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(
						maxConnectionsPerRoute));
				//连接池池最大数
				ConnManagerParams.setMaxTotalConnections(params, 10);
				//HTTP连接超时时间
				HttpConnectionParams.setSoTimeout(params, timeoutMillis);
				HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
				HttpConnectionParams.setTcpNoDelay(params, true);
				HttpConnectionParams.setSocketBufferSize(params, 8192);
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

				SSLSocketFactory sf = new TlsSocketFactory(trustStore);
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory
						.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", sf, 443));
				

				//创建ClientConnectionManager，添加HTTP连接池信息
				ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);
				
			    client = new DefaultHttpClient(ccm, params);
			} catch (Exception e) {
				e.printStackTrace();
				// The fallback client is returned without being stored, so client stays null and
				// the next call runs the full setup again. The fallback has none of the pool,
				// timeout or scheme settings above.
				return new DefaultHttpClient();
			}
		}
		return client;
	}

	
}
