package com.minotec.buybalpay.bean;

/**
 * Account check reply; verify "1" allows the next step.
 */
public class ResponseParamsYzLoginNumber extends BaseResponseParams {
    private String verify;

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
