package com.minotec.buybalpay.bean;

/**
 * Request that adds only a phone number to the base request fields.
 */
public class RequestparamsGetQRCode extends BaseRequestParams {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
