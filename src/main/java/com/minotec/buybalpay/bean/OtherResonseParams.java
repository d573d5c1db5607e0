/*
 * Response bean that adds user and region fields to BaseResponseParams: isSetPwd, phoneNum,
 * district id and name, hard_type, ktbUserId, progress_audit, state, userId and the list reLst.
 * Every field except reLst is a String, so flags such as isSetPwd and state reach callers as text
 * to compare. Accessors store and return values unchanged, with no checks. Every field stays null
 * until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

public class OtherResonseParams extends BaseResponseParams {
    private String isSetPwd;
    private String phoneNum;
    private String districtId;
    private String districtName;
    private String hard_type;
    private String ktbUserId;
    private String progress_audit;
    private String state;
    private String userId;
    /**
     * Null until set. The getter returns the stored list reference itself, not a copy, so changes
     * to it show up in the bean.
     */
    private List<String> reLst;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getHard_type() {
        return hard_type;
    }

    public void setHard_type(String hard_type) {
        this.hard_type = hard_type;
    }

    public List<String> getReLst() {
        return reLst;
    }

    public void setReLst(List<String> reLst) {
        this.reLst = reLst;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProgress_audit() {
        return progress_audit;
    }

    public void setProgress_audit(String progress_audit) {
        this.progress_audit = progress_audit;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsSetPwd() {
        return isSetPwd;
    }

    public void setIsSetPwd(String isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKtbUserId() {
        return ktbUserId;
    }

    public void setKtbUserId(String ktbUserId) {
        this.ktbUserId = ktbUserId;
    }
}
