// Stand-in for the intsig ID-card scanning SDK error-message helper.
package com.intsig.idcardscan.sdk;

public class CommonUtil {
    /** The recognition engine is not present in this build. */
    static final int ERROR_NO_RECOGNIZER = -1;

    private CommonUtil() {
    }

    /** Text for a scan error code. */
    public static String commentMsg(int errorCode) {
        if (errorCode == ERROR_NO_RECOGNIZER) {
            return "本机不支持身份证识别，请手动输入";
        }
        return "身份证识别失败";
    }
}
