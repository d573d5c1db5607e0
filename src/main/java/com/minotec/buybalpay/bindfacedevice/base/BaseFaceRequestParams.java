package com.minotec.buybalpay.bindfacedevice.base;

/**
 * Common part of the face-device requests: the signature.
 */
public class BaseFaceRequestParams {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
