/*
 * Carries a phone number and a cash amount as text on top of BaseRequestParams.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsTixian extends BaseRequestParams {
    private String phoneNum;
    /**
     * The amount is never parsed here, so its format and sign are left to the reader.
     */
    private String cashAmt;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCashAmt() {
        return cashAmt;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }
}
