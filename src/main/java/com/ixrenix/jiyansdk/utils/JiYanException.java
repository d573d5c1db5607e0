package com.ixrenix.jiyansdk.utils;

/**
 * An SDK error: a code (for example "90010"), a message that can be shown to the user, and a
 * technical detail.
 */
public class JiYanException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String msg;

    public JiYanException(String code, String msg, String detail) {
        super(code + " " + msg + ": " + detail);
        this.msg = msg;
    }

    /** The message meant for the user. */
    public String getMsg() {
        return msg;
    }
}
