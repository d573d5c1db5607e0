/*
 * Supplies the TLS sockets for the https scheme of the shared Apache client. Sockets come from
 * this factory's own SSLContext rather than from the key store handed to the superclass.
 */
package com.minotec.buybalpay.postnet;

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

class TrustAllSocketFactory extends SSLSocketFactory {

    /**
     * Built once per factory; both overridden creators draw their sockets from it.
     */
    SSLContext sslContext;

    public TrustAllSocketFactory(KeyStore truststore)
            throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException {
        super(truststore);
        sslContext = SSLContext.getInstance("TLS");
        // 使用系统默认的证书信任管理，校验服务器证书
        sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory()
                .createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory()
                .createSocket(socket, host, port, autoClose);
        // A layered socket is checked against host right after wrapping, using the verifier set on
        // this factory; a mismatch throws and the socket is not returned.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }
}
