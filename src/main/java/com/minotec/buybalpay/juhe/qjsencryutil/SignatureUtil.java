/*
 * Signs a bean by reflection: its public no-argument getters, other than getClass and
 * getSignature, are invoked, and their values are keyed by the getter name, sorted, joined and
 * hashed; verify recomputes the digest and compares.
 */
package com.minotec.buybalpay.juhe.qjsencryutil;

import com.minotec.framework.utils.MD5Util;
import com.minotec.framework.utils.StringUtil;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * 聚合支付报文签名：按字段名排序的 "k=v&" 串加 key 后取 MD5，signature 字段本身不参与。
 */
public class SignatureUtil {
    private static String addKey = "YOUR_SIGN_KEY";

    public static String sign(Object bean) {
        Map<String, String> params = new TreeMap<>();
        for (Method method : bean.getClass().getMethods()) {
            String name = method.getName();
            if (!name.startsWith("get") || name.equals("getClass") || name.equals("getSignature")
                    || method.getParameterTypes().length > 0) {
                continue;
            }
            try {
                Object value = method.invoke(bean);
                // A value that is null or that StringUtil.isEmpty flags is left out of the signed
                // string.
                if (value != null && !StringUtil.isEmpty(value.toString())) {
                    // Example: getAmt returning "100" and getPayNb returning "01" give
                    // "amt=100&payNb=01&key=" followed by addKey.
                    params.put(name.substring(3, 4).toLowerCase() + name.substring(4), value.toString());
                }
            } catch (Exception e) {
                // A getter that throws is logged and its field omitted, so the digest then covers
                // fewer fields.
                e.printStackTrace();
            }
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append(addKey);
        return MD5Util.MD5String(builder.toString());
    }

    public static boolean verify(String signature, Object bean) {
        // A null signature fails, and letter case is ignored, so a digest in either case matches.
        return signature != null && signature.equalsIgnoreCase(sign(bean));
    }
}
