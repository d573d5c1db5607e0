// Stand-in for the intsig bank-card scanning SDK error-message helper.
package com.intsig.ccrengine;

public class CommonUtil {
    /** The recognition engine is not present in this build. */
    static final int ERROR_NO_RECOGNIZER = -1;

    private CommonUtil() {
    }

    /** Text for a scan error code. */
    public static String commentMsg(int errorCode) {
        if (errorCode == ERROR_NO_RECOGNIZER) {
            return "本机不支持银行卡识别，请手动输入";
        }
        return "银行卡识别失败";
    }
}
