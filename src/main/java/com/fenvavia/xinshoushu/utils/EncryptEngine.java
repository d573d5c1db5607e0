/*
 * Triple-DES encryption in Java plus native crypto helpers from the "AnySign" library, which the
 * static block loads when the class first initializes. The public wrappers return null for null
 * input. Otherwise they pass the caller's key through native makeKey to get a fixed length: 24
 * bytes for the DESede and datagram routines, 32 for the external ones. The bjca pair runs the JCE
 * cipher itself and returns null on any exception. Their one-argument forms take the key from
 * native getKey.
 */
package com.fenvavia.xinshoushu.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class EncryptEngine
{
  /**
   * The native methods below depend on this library already being loaded.
   */
  static
  {
    try
    {
      System.loadLibrary("AnySign");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static byte[] _crmEncrypt(byte[] data, byte[] key)
  {
    return crmEncrypt(data, key);
  }
  
  public static byte[] bjcaDecrypt(byte[] data)
  {
    return bjcaDecrypt(data, getKey());
  }
  
  public static byte[] bjcaDecrypt(byte[] data, byte[] key)
  {
    try
    {
      // DESedeKeySpec reads the first 24 bytes of its array, so the caller's key is first brought
      // to exactly 24 bytes by makeKey.
      SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(makeKey(key, 24)));
      Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
      // Mode 2 is Cipher.DECRYPT_MODE.
      cipher.init(2, secretKey);
      // Bad padding or input whose length is not a multiple of 8 throws here, and the method then
      // returns null.
      return cipher.doFinal(data);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  public static byte[] bjcaEncrypt(byte[] data)
  {
    return bjcaEncrypt(data, getKey());
  }
  
  public static byte[] bjcaEncrypt(byte[] data, byte[] key)
  {
    try
    {
      SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(makeKey(key, 24)));
      Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
      // Mode 1 is Cipher.ENCRYPT_MODE. With PKCS5 padding, output is rounded up to the next
      // multiple of 8 bytes, so 10 bytes of input give 16.
      cipher.init(1, secretKey);
      return cipher.doFinal(data);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  private static native byte[] crmEncrypt(byte[] data, byte[] key);
  
  public static byte[] decryptData(byte[] data, byte[] key)
  {
    if ((data == null) || (key == null)) {
      return null;
    }
    // The null check stops the native call from receiving a null array.
    return decryptDataGram(data, makeKey(key, 24));
  }
  
  private static native byte[] decryptDataGram(byte[] data, byte[] key);
  
  public static byte[] decryptExternal(byte[] data, byte[] key)
  {
    if ((data != null) && (key != null)) {
      // External routines take a 32-byte key, unlike the 24-byte datagram routines.
      return nDecryptExternal(data, makeKey(key, 32));
    }
    return null;
  }
  
  public static byte[] encryptData(byte[] data, byte[] key)
  {
    if ((data == null) || (key == null)) {
      return null;
    }
    return encryptDataGram(data, makeKey(key, 24));
  }
  
  private static native byte[] encryptDataGram(byte[] data, byte[] key);
  
  public static byte[] encryptExternal(byte[] data, byte[] key)
  {
    if ((data != null) && (key != null)) {
      return nEncryptExternal(data, makeKey(key, 32));
    }
    return null;
  }
  
  public static native byte[][] genRSAKeyPair(int bits);
  
  public static native byte[] getKey();
  
  private static native byte[] makeKey(byte[] seed, int length);
  
  private static native byte[] nDecryptExternal(byte[] data, byte[] key);
  
  private static native byte[] nEncryptExternal(byte[] data, byte[] key);
  
  public static native byte[] zipCompress(byte[] data);
}
