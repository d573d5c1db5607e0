/*
 * Adds a phone number and a code type to the common envelope; both are Strings and are omitted
 * when null.
 */
package com.minotec.buybalpay.bean;

/**
 * SMS code request: phone number and code type.
 */
public class RequestParamsGetMsg extends BaseRequestParams {
    private String phoneNum;
    private String type;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
