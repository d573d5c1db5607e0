/*
 * Builds an SSLContext from optional pinned certificates and an optional BKS client key store. It
 * returns the socket factory together with the matching X509TrustManager. When certificates are
 * given they are the only trust anchors; otherwise the platform store is used.
 */
package com.elmezo.wlknetworklb;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 构造 HTTPS 用的 SSLSocketFactory。
 * certificates 为空时信任系统证书；否则只信任给出的证书。bksFile/password 给出时作为客户端证书（双向认证）。
 */
public class HttpsUtils {

	/**
	 * Both values come from the same SSLContext setup and belong together.
	 */
	public static class SSLParams {
		public SSLSocketFactory sSLSocketFactory;
		/** 与 sSLSocketFactory 配套的证书校验器 */
		public X509TrustManager trustManager;
	}

	public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			if (certificates == null || certificates.length == 0) {
				// A null KeyStore makes the factory use the system's default trusted CAs.
				tmf.init((KeyStore) null);
			} else {
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// load(null) creates an empty store for the given certificates.
				trustStore.load(null);
				int index = 0;
				for (InputStream in : certificates) {
					Certificate cert = cf.generateCertificate(in);
					// Aliases cert0, cert1 and so on keep the entries distinct; each stream is
					// closed after it is read.
					trustStore.setCertificateEntry("cert" + (index++), cert);
					in.close();
				}
				tmf.init(trustStore);
			}
			X509TrustManager x509 = null;
			// The first X509 trust manager found serves both the context and the returned params.
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					x509 = (X509TrustManager) tm;
					break;
				}
			}
			KeyManager[] keyManagers = null;
			// A client key store loads only when both the stream and the password are given; the
			// same password opens the store and its keys.
			if (bksFile != null && password != null) {
				KeyStore clientStore = KeyStore.getInstance("BKS");
				clientStore.load(bksFile, password.toCharArray());
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				kmf.init(clientStore, password.toCharArray());
				keyManagers = kmf.getKeyManagers();
			}
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// A null SecureRandom lets the provider use its default.
			sslContext.init(keyManagers, new TrustManager[] { x509 }, null);
			SSLParams params = new SSLParams();
			params.sSLSocketFactory = sslContext.getSocketFactory();
			params.trustManager = x509;
			return params;
		} catch (Exception e) {
			// Any failure, such as an unparsable certificate or a wrong password, becomes an
			// unchecked IllegalStateException.
			throw new IllegalStateException("SSL初始化失败", e);
		}
	}
}
