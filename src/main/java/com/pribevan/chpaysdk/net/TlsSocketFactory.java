/*
 * Supplies the TLS sockets for the https scheme that HttpClientHelper registers. The superclass is
 * built with the given trust store, but both socket methods take their sockets from a separate
 * SSLContext initialized with the platform's default key and trust managers. The layered overload
 * also runs the factory's hostname verifier against the host before returning the socket.
 */
package com.pribevan.chpaysdk.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

class TlsSocketFactory extends SSLSocketFactory {
    
	SSLContext sslContext;
    
    public TlsSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        sslContext = SSLContext.getInstance("TLS");

        // 使用系统默认的证书校验
        sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

}
