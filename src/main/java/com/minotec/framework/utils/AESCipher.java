/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and carries the ciphertext as Base64
 * text. The two methods mirror each other. UTF-8 plaintext is encrypted and then Base64-encoded,
 * and Base64 input is decoded, decrypted and read back as UTF-8. Both take the key from the raw
 * bytes of aesKey and the IV from the same constant string, so decryptAES only reads output that
 * encryptAES made with the same key.
 */
package com.minotec.framework.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCipher {
    public static String encryptAES(String content, String aesKey) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String encryptKey=null;
        byte[] contentByte = content.getBytes("UTF-8");
        // The key bytes use the platform default charset, and AES accepts only 16, 24 or 32 of
        // them; any other length makes init throw InvalidKeyException.
        byte[] keyByte = aesKey.getBytes();
        // 根据密钥，对Cipher对象进行初始化，ENCRYPT_MODE表示加密模式
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyByte, "AES");
        byte[] ivByte = "16-Bytes--String".getBytes();
        //使用CBC模式，需要一个初始向量iv，可增加加密算法的强度
        IvParameterSpec IV = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IV);
        //加密
        byte[] result =cipher.doFinal(contentByte);
        // With Base64.DEFAULT, Android wraps long output and ends it with a newline, so callers
        // receive text that contains line breaks.
        encryptKey =  Base64.encodeToString(result, Base64.DEFAULT);
        return encryptKey;
    }

    public static String decryptAES(String content, String aesKey) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String encryptKey=null;
        byte[] contentByte = Base64.decode(content,Base64.DEFAULT);
        byte[] keyByte = aesKey.getBytes();
        // 根据密钥，对Cipher对象进行初始化，DECRYPT_MODE表示解密模式
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyByte, "AES");
        byte[] ivByte = "16-Bytes--String".getBytes();
        //使用CBC模式，需要一个初始向量iv，可增加加密算法的强度
        IvParameterSpec IV = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IV);
        //解密
        byte[] result =cipher.doFinal(contentByte);
        encryptKey =  new String(result,"UTF-8");
        return encryptKey;
    }
}
