/*
 * Stateless validators for form input, plus cents-to-yuan formatting and a camera availability
 * probe. Each validator returns false for null instead of throwing.
 */
package com.minotec.framework.utils;

import android.hardware.Camera;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 字符串判断与校验
 */
public class StringUtil {

    /**
     * null、"" 或只含空白字符时为 true
     */
    public static boolean isEmpty(String str) {
        // trim removes only characters up to U+0020, so a string of full-width spaces is not
        // empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobleNumber(String mobile) {
        // The second digit must be 3 to 9, so a number starting with 12 fails; matches needs the
        // whole string, so spaces or a +86 prefix fail.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 电话号码：手机号，或带区号/分机号的固定电话
     */
    public static boolean isPhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        // Landline form: an optional area code of 0 plus 2 or 3 digits, an optional hyphen, 7 or 8
        // digits, and an optional hyphen with a 1 to 6 digit extension; 010-12345678-123 passes,
        // while "010 12345678" fails on the space.
        return isMobleNumber(phone)
                || Pattern.matches("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$", phone);
    }

    public static boolean isEmail(String email) {
        return email != null
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 居民身份证号：15 位数字，或 18 位（末位可为 X）且校验码正确
     */
    public static boolean isId(String id) {
        if (id == null) {
            return false;
        }
        // 15-digit numbers are accepted without any check digit.
        if (Pattern.matches("^[1-9]\\d{14}$", id)) {
            return true;
        }
        if (!Pattern.matches("^[1-9]\\d{16}[0-9Xx]$", id)) {
            return false;
        }
        // The weighted sum of the first 17 digits modulo 11 indexes checkCodes; for example a
        // remainder of 2 requires X, and toUpperCase lets a lower-case x match as well.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checkCodes[sum % 11];
    }

    /**
     * 金额输入（可为输入中的中间状态）：整数部分不以多余的 0 开头，最多两位小数，如 "0."、"12.5"
     */
    public static boolean isAmt(String amt) {
        // Lets partial input such as "0." pass while the user types; "01", ".5", "1.234" and the
        // empty string fail.
        return amt != null && Pattern.matches("^(0|[1-9]\\d*)(\\.\\d{0,2})?$", amt);
    }

    /**
     * 只含汉字、英文字母和数字
     */
    public static boolean isChneseorEnglishorNumber(String str) {
        // U+4E00 to U+9FA5 covers the basic CJK ideographs only; spaces, punctuation and the empty
        // string fail.
        return str != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9]+$", str);
    }

    /**
     * 是否为 http/https 网址
     */
    public static boolean isURL(String str) {
        // (?i) makes the scheme case-insensitive; after trimming, any whitespace inside the string
        // fails the match.
        return str != null && Pattern.matches("^(?i)https?://\\S+$", str.trim());
    }

    /**
     * 分转元，保留两位小数，如 1234 → "12.34"
     */
    public static String parseAmountLong2Str(Long amount) {
        if (amount == null) {
            return "0.00";
        }
        // movePointLeft gives scale 2 without rounding, for example 5 gives 0.05 and -150 gives
        // -1.50, so setScale(2) is exact and cannot throw.
        return new BigDecimal(amount).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * 摄像头能否打开（无权限或被占用时为 false）
     */
    public static boolean booleanisCameraUseable() {
        boolean canUse = true;
        Camera camera = null;
        try {
            // Camera.open takes the first back-facing camera and returns null when there is none.
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            // 部分机型无权限时 open 不抛异常，设置参数时才失败
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            canUse = false;
        } finally {
            // The finally block also runs on the early return; the camera is released on every
            // path, so the probe leaves it free for the real user.
            if (camera != null) {
                camera.release();
            }
        }
        return canUse;
    }
}
