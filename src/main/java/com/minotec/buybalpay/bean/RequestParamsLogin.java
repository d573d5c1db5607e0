/*
 * One bean carries every login variant, so which fields are set decides which variant the server
 * sees. A field set to an empty string is still sent as a key, while a null field is not; leaving
 * unused fields null keeps them off the request.
 */
package com.minotec.buybalpay.bean;

/**
 * Login request. Each login way fills only the fields it needs; the rest stay null and are left out of the JSON.
 */
public class RequestParamsLogin extends BaseRequestParams {
    private String phoneNum;
    private String password;
    /**
     * Chooses the variant on the server side; the code does not check that the other fields match
     * it.
     */
    private String loginType;
    private String code;
    private String randomCode;
    private String promotersId;
    private String way;
    /**
     * These three are set together or left null together, depending on whether this variant of
     * login is used.
     */
    private String jyToken;
    private String jyAuthCode;
    private String jyCarrier;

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

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getJyToken() {
        return jyToken;
    }

    public void setJyToken(String jyToken) {
        this.jyToken = jyToken;
    }

    public String getJyAuthCode() {
        return jyAuthCode;
    }

    public void setJyAuthCode(String jyAuthCode) {
        this.jyAuthCode = jyAuthCode;
    }

    public String getJyCarrier() {
        return jyCarrier;
    }

    public void setJyCarrier(String jyCarrier) {
        this.jyCarrier = jyCarrier;
    }
}
