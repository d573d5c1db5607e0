package com.minotec.buybalpay.bean;

/**
 * Settlement limit request; the phone number is sent in plain text.
 */
public class RequestParamsGetLimit extends BaseRequestParams {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
