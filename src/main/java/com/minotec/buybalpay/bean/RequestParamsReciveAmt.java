/*
 * Carries a phone number, an amount, an auth code and a source string for a request built on
 * BaseRequestParams, each stored and returned unchanged and null until set.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsReciveAmt extends BaseRequestParams {
    private String phoneNum;
    /**
     * The amount is text, so there is no rounding or sign check and '0.10' and '-5' are stored
     * alike.
     */
    private String amt;
    private String authCode;
    private String source;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getAmt() {
        return amt;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getSource() {
        return source;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
