/*
 * Wraps Android's Base64 with the DEFAULT flag. Despite their names, these methods encode and
 * decode rather than encrypt, and the encoded text contains line breaks.
 */
package com.minotec.framework.utils;

import android.annotation.TargetApi;
import android.util.Base64;

/** 
 * BASE64 utility. 
 * 
 */ 
@TargetApi(8)
public class BASE64Util { 
    private BASE64Util() { 
    }     
  
    /*  
     * Base64 解码 
     */  
    public static byte[] decryptBASE64(String key) {  
        return Base64.decode(key, Base64.DEFAULT);
    }  
    /*  
     * Base64 编码 
     */  
    public static String encryptBASE64(byte[] key) {  
        return Base64.encodeToString(key, Base64.DEFAULT);
    }  
}
