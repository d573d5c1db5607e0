/*
 * Adds a message id and phone number to the common envelope; both are omitted from the JSON when
 * null.
 */
package com.minotec.buybalpay.bean;

/**
 * Message detail request: message id and phone number.
 */
public class RequestParamsGetMsgDetail extends BaseRequestParams {
    private String id;
    private String phoneNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
