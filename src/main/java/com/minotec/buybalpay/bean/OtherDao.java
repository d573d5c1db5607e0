/*
 * Adds a user type, phone number and password to the common envelope, so one Gson call writes all
 * of them as a single flat JSON object.
 */
package com.minotec.buybalpay.bean;

/**
 * Test login request: user type, phone number and password, all sent encrypted.
 */
public class OtherDao extends BaseRequestParams {
    private String userType;
    private String phoneNum;
    private String password;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
