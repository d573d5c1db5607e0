/*
 * Carries a phone number and the SMS code typed for it, both stored as given with no length or
 * digit check.
 */
package com.minotec.buybalpay.bean;

/**
 * SMS code check request.
 */
public class RequestparamsYzMsgCode extends BaseRequestParams {
    private String phoneNum;
    private String code;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
