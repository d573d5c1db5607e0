/*
 * Builds and verifies an order signature. Each non-empty getter value of a CHOrder, except the
 * signature itself, is collected by reflection into a name-to-value map. The entries are joined in
 * sorted key order with the secret key appended, and the resulting string goes through
 * MD5Util.MD5String. check recomputes this value and compares it with the one the order carries.
 */
package com.minotec.buybalpay.util;

import com.pribevan.chpaysdk.dao.CHOrder;
import com.pribevan.chpaysdk.encryutil.MD5Util;
import com.pribevan.chpaysdk.encryutil.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignatureUtil {
    /**
     * Keys sort in natural String order, so uppercase sorts before lowercase; for {amount=5,
     * orderNo=A1} and key K the input is "amount=5&orderNo=A1&key=K".
     */
    private static String buildSignString(Map<String, String> mapParams, String key) {
        Object[] arr = mapParams.keySet().toArray();
        Arrays.sort(arr);
        StringBuilder sb = new StringBuilder();
        String signStr;
        for (Object k : arr) {
            sb.append(k).append("=").append(mapParams.get(k)).append("&");
        }
        sb.append("key=").append(key);
        signStr = sb.toString();
        return MD5Util.MD5String(signStr);
    }

    /**
     * 签名判断
     */
    public static boolean check(String key, CHOrder charity) {
        // A null order, or one with an empty signature, is rejected without signing; otherwise the
        // comparison ignores case.
        if (charity == null || StringUtil.isEmpty(charity.getSignature())) {
            return false;
        }
        String sign = doSign(key, charity);
        if (charity.getSignature().equalsIgnoreCase(sign)) {
            return true;
        }
        return false;
    }
    /**
     * 签名
     */
    public static String doSign(String key, CHOrder charity) {
        Map<String, String> mapParams = new HashMap<>();
        String signStr;
        // Every public getter contributes, including inherited ones; a getter that throws is
        // logged and left out of the signature.
        for (Method m : CHOrder.class.getMethods()) {
            String mname = m.getName();
            if (mname.startsWith("get") && !mname.equals("getClass")) {
                try {
                    Object obj = m.invoke(charity);
                    // Skipping getSignature keeps the signature from signing itself, and null or
                    // empty values are dropped so they never appear as a bare "name=".
                    if (obj != null && !StringUtil.isEmpty(obj.toString()) && !"getSignature".equals(mname)) {
                        String k = mname.substring(3);
                        // The map key is derived from the getter name, so getOrderNo becomes
                        // orderNo.
                        k = k.substring(0, 1).toLowerCase() + k.substring(1);
                        mapParams.put(k, obj.toString());
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        signStr = buildSignString(mapParams, key);
        return signStr;
    }

}
