/*
 * Holds one merchant's name, phone number, state, creation time and user type, all as Strings.
 * Serializable allows the object to be stored or passed in serialized form.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

public class MerchantDao implements Serializable{
    private String merchantName;
    private String phoneNum;
    /**
     * The state is free text, and no set of allowed values is enforced here.
     */
    private String state;
    /**
     * The creation time is text, not a date type. Sorting or comparing it as a String only matches
     * time order if every value uses the same fixed-width format.
     */
    private String createTime;
    private String userType;


    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getState() {
        return state;
    }

    public String getUserType() {
        return userType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
