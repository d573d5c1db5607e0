/*
 * Adds a record type and phone number to the common envelope; both are omitted when null.
 */
package com.minotec.buybalpay.bean;

/**
 * Record request: record type and phone number.
 */
public class RequestParamsRecord extends BaseRequestParams {
    private String type;
    private String phoneNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
