/*
 * Builds one shared Apache HttpClient on first use and returns that same instance to every later
 * caller. The client gets a thread-safe connection pool, HTTP on port 80 and HTTPS on port 443,
 * HTTP/1.1, and 30-second waits for a pooled connection, for connecting and for reading. If
 * building throws, the caller gets a fresh default client that is not cached. The next call then
 * tries the full build again.
 */
package com.minotec.buybalpay.net;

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

public class HttpClientHelper {

	private static DefaultHttpClient httpClient = null;
	/**
	 * One value serves the pool wait, the socket read timeout and the connect timeout; 30000 ms is
	 * 30 seconds.
	 */
	private final static int timeoutMillis = 30000;
	private final static int maxConnectionsPerRoute = 10;

	private HttpClientHelper() {

	}

	/**
	 * Synchronized so that two threads calling at once cannot both see null and build two separate
	 * pools.
	 */
	public static synchronized DefaultHttpClient getHttpClient() {
		if (httpClient == null) {
			try {
				KeyStore trustStore = KeyStore.getInstance(KeyStore
						.getDefaultType());
				trustStore.load(null, null);

				HttpParams params = new BasicHttpParams();

				// Timeout
				ConnManagerParams.setTimeout(params, timeoutMillis);
				ConnManagerParams.setMaxConnectionsPerRoute(params,
						new ConnPerRouteBean(maxConnectionsPerRoute));
				// The total cap equals the per-route cap of 10, so requests to a single host can
				// take the whole pool.
				ConnManagerParams.setMaxTotalConnections(params, 10);
				HttpConnectionParams.setSoTimeout(params, timeoutMillis);
				HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
				HttpConnectionParams.setTcpNoDelay(params, true);
				HttpConnectionParams.setSocketBufferSize(params, 8192);

				// Use HTTP 1.1
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

				SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

				// The protocol scheme supported
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(),80));
				schemeRegistry.register(new Scheme("https", sf, 443));

				// The thread-safe manager lets several worker threads use this one client at the
				// same time.
				ClientConnectionManager cm = new ThreadSafeClientConnManager(
						params, schemeRegistry);

				httpClient = new DefaultHttpClient(cm, params);
			} catch (Exception e) {
				e.printStackTrace();
				return new DefaultHttpClient();
			}
		}

		return httpClient;
	}
}
