// Stand-in for the vendor's native library AnySign: a Robolectric shadow of EncryptEngine's native methods (JDK crypto, java.util.zip).
package com.fenvavia.xinshoushu.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Datagrams: 3DES (24-byte key), external data: AES-256 (32-byte key), both ECB/PKCS5Padding;
 * makeKey stretches a seed with SHA-256; getKey is this stand-in's own key.
 */
@Implements(EncryptEngine.class)
public class ShadowEncryptEngine {
    private static final byte[] KEY = "xiaoer AnySign stand-in key".getBytes(StandardCharsets.UTF_8);

    /** The native library is not loaded. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static byte[] cipher(String alg, int mode, byte[] key, byte[] data) {
        try {
            Cipher c = Cipher.getInstance(alg + "/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, alg));
            return c.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static byte[] crmEncrypt(byte[] data, byte[] key) throws Exception {
        return encryptDataGram(data, makeKey(key, 24));
    }

    @Implementation
    protected static byte[] encryptDataGram(byte[] data, byte[] key) {
        return cipher("DESede", Cipher.ENCRYPT_MODE, key, data);
    }

    @Implementation
    protected static byte[] decryptDataGram(byte[] data, byte[] key) {
        return cipher("DESede", Cipher.DECRYPT_MODE, key, data);
    }

    @Implementation
    protected static byte[] nEncryptExternal(byte[] data, byte[] key) {
        return cipher("AES", Cipher.ENCRYPT_MODE, key, data);
    }

    @Implementation
    protected static byte[] nDecryptExternal(byte[] data, byte[] key) {
        return cipher("AES", Cipher.DECRYPT_MODE, key, data);
    }

    /** [0] the public key (X.509), [1] the private key (PKCS#8) */
    @Implementation
    protected static byte[][] genRSAKeyPair(int bits) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(bits);
        KeyPair p = g.generateKeyPair();
        return new byte[][] { p.getPublic().getEncoded(), p.getPrivate().getEncoded() };
    }

    @Implementation
    protected static byte[] getKey() {
        return KEY.clone();
    }

    @Implementation
    protected static byte[] makeKey(byte[] seed, int length) throws Exception {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), length);
    }

    @Implementation
    protected static byte[] zipCompress(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(out)) {
            zip.write(data);
        }
        return out.toByteArray();
    }
}
