/*
 * Adds the new password, phone number and SMS code to the common envelope in one flat JSON object.
 */
package com.minotec.buybalpay.bean;

/**
 * Password reset request.
 */
public class RequestparamsForgetPwd extends BaseRequestParams {
    private String newPwd;
    private String phoneNum;
    private String code;

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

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
