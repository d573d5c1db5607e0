/*
 * Supplies Apache HttpClient with TLS sockets from its own SSLContext. That context's trust
 * managers come from the platform default TrustManagerFactory initialized with no keystore, so
 * server certificates are checked against the system's installed roots. The truststore given to
 * the constructor reaches only the parent class, and both socket-creating overrides use sslContext
 * instead of the parent's context.
 */
package com.minotec.buybalpay.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.TrustManagerFactory;

class TrustAllSocketFactory extends org.apache.http.conn.ssl.SSLSocketFactory
{
	 
	javax.net.ssl.SSLContext sslContext;
	public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
	{
		super(truststore);
		sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
		// 使用系统默认的证书校验
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init((KeyStore) null);
		// Null key managers mean no client certificate is offered, and the null SecureRandom lets
		// the provider choose its default source.
		sslContext.init(null, tmf.getTrustManagers(), null);
	}
 	
	@Override
	public Socket createSocket() throws IOException
	{
		Socket socket = sslContext.getSocketFactory().createSocket();
 		return socket;
	}
 
	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
 		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
 
}
