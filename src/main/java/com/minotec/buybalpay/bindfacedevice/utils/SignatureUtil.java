/*
 * Computes and verifies MD5 request signatures. Public getters are read by reflection into a
 * name-value map, which is sorted by name, joined as a query string with the key appended, and
 * then hashed. doSign(Object) uses the built-in key for outgoing requests, while check recomputes
 * the sign with a supplied key and compares the two.
 */
package com.minotec.buybalpay.bindfacedevice.utils;

import com.minotec.buybalpay.bindfacedevice.base.BaseFaceRequestParams;
import com.minotec.framework.utils.MD5Util;
import com.minotec.framework.utils.StringUtil;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureUtil {
    private static String addKey = "YOUR_SIGN_KEY";

    /**
     * 验证签名是否正确
     *
     * @param key     计算的Key
     * @param request 参数类
     * @return 验证是否
     */
    public static boolean check(String key, BaseFaceRequestParams request) {
        // A request with no sign cannot match, so it fails here before any hashing.
        if (request == null || StringUtil.isEmpty(request.getSign())) {
            return false;
        }
        // Case is ignored, so a digest written in either case of hex letters still matches.
        return request.getSign().equalsIgnoreCase(doSign(request, key));
    }

    /**
     * 加密算法
     *
     * @param paramsMap 待加密的参数
     * @param key       加密的Key
     * @return 返回签名
     */
    private static String doEncrypt(Map<String, String> paramsMap, String key) {
        Object[] keys = paramsMap.keySet().toArray();
        // Sorting makes the string independent of the order in which getMethods returns the
        // getters. For deviceId D1, mchntId M1 and platCode P, the text becomes
        // deviceId=D1&mchntId=M1&platCode=P&key= followed by the key.
        Arrays.sort(keys);
        StringBuilder signBuilder = new StringBuilder();
        for (Object tempKey : keys) {
            signBuilder.append(tempKey);
            signBuilder.append("=");
            signBuilder.append(paramsMap.get(tempKey));
            signBuilder.append("&");
        }
        signBuilder.append("key=");
        signBuilder.append(key);
        // Every newline and space is removed from the whole string before hashing, including those
        // inside values. Values that differ only in spaces therefore produce the same sign.
        return MD5Util.MD5String(signBuilder.toString().replaceAll("\n", "").replaceAll(" ", ""));
    }

    /**
     * 签名封装
     *
     * @param request 签名实体类
     * @return 返回传输对象中的所有签名数据
     */
    public static String doSign(Object request) {
        return doSign(request, addKey);
    }

    private static String doSign(Object request, String key) {
        Map<String, String> paramsMap = new HashMap<>();
        Method[] Methods = request.getClass().getMethods();
        for (Method method : Methods) {
            String methodName = method.getName().toString();
            // getMethods also returns inherited public getters, so getters from
            // BaseFaceRequestParams take part as well. getClass is excluded by name.
            if (!methodName.startsWith("get") || methodName.equals("getClass")) {
                continue;
            }
            try {
                Object value = method.invoke(request);
                // getSign is skipped so that the stored sign never feeds into its own hash. Null
                // and empty values are left out entirely, so an empty field signs the same as an
                // absent one.
                if (value == null || StringUtil.isEmpty(value.toString()) || "getSign".equals(methodName)) {
                    continue;
                }
                // The parameter name is the getter name without its prefix and with the first
                // letter lower-cased, so getMchntId becomes mchntId.
                String keyTemp = methodName.substring(3);
                if (value instanceof List) {
                    //当 value是list类型 不添加到sign中
                } else {
                    paramsMap.put(keyTemp.substring(0, 1).toLowerCase() + keyTemp.substring(1), value.toString());
                }

            } catch (Exception e) {
                // A getter that throws is printed and skipped, so its field simply drops out of
                // the signature.
                e.printStackTrace();
            }
        }
        return doEncrypt(paramsMap, key);
    }
}
