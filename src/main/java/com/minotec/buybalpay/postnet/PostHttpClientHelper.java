/*
 * Lazily builds one shared Apache HttpClient and hands it out from getHttpClient. The client sends
 * http to port 80 over plain sockets and https to port 443 through TrustAllSocketFactory.
 * Connections come from a thread-safe pool, so several worker threads can use the client at once.
 * The build runs under the class lock. If it throws, a default client is returned and the field
 * stays null, so the next call tries the build again.
 */
package com.minotec.buybalpay.postnet;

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

public class PostHttpClientHelper {

    /**
     * Cached client; null until the first build succeeds.
     */
    private static DefaultHttpClient httpClient;
    /**
     * Used for three limits, 30 s each: waiting for a pooled connection, connecting, and reading.
     */
    private static int timeoutMillis = 30000;
    private static int maxConnectionsPerRoute = 10;

    private PostHttpClientHelper() {
    }

    /**
     * Synchronized so that two threads arriving together cannot both see null and build two pools.
     */
    public static synchronized DefaultHttpClient getHttpClient() {
        if (httpClient == null) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password gives an empty, initialised key store; a
                // KeyStore must be loaded before it can be passed on to the factory.
                trustStore.load(null, null);
                HttpParams params = new BasicHttpParams();
                ConnManagerParams.setTimeout(params, timeoutMillis);
                ConnManagerParams.setMaxConnectionsPerRoute(params,
                        new ConnPerRouteBean(maxConnectionsPerRoute));
                // The total cap equals the per-route cap, so requests to one host can use the
                // whole pool of 10.
                ConnManagerParams.setMaxTotalConnections(params, 10);
                HttpConnectionParams.setSoTimeout(params, timeoutMillis);
                HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
                HttpConnectionParams.setTcpNoDelay(params, true);
                HttpConnectionParams.setSocketBufferSize(params, 8192);
                HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
                SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
                sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                SchemeRegistry registry = new SchemeRegistry();
                registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                registry.register(new Scheme("https", sf, 443));
                ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
                httpClient = new DefaultHttpClient(ccm, params);
            } catch (Exception e) {
                e.printStackTrace();
                // This fallback client is not cached and has none of the settings above.
                return new DefaultHttpClient();
            }
        }
        return httpClient;
    }

}
