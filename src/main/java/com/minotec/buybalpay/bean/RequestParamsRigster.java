/*
 * Registration fields sit on the same flat object as the common envelope fields. openId is the
 * optional one: left null, it is absent from the JSON rather than sent empty.
 */
package com.minotec.buybalpay.bean;

/**
 * Registration request: SMS code, phone, referrer phone, password and an optional WeChat openId.
 */
public class RequestParamsRigster extends BaseRequestParams {
    private String code;
    private String phoneNum;
    /**
     * The referrer's phone number, separate from phoneNum, which is the phone being registered.
     */
    private String tjUserPhone;
    private String pwd;
    private String openId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTjUserPhone() {
        return tjUserPhone;
    }

    public void setTjUserPhone(String tjUserPhone) {
        this.tjUserPhone = tjUserPhone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
