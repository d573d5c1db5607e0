package com.minotec.buybalpay.bean;

/**
 * Common part of every reply: retCode ("0000" is success) and retMsg. funCode, mobKey, sign and
 * deviceType are here too, because some beans built on this class are also sent as requests.
 * Kept open with a no-arg constructor so Kotlin data classes can extend it.
 */
public class BaseResponseParams {
    private String retCode;
    private String retMsg;
    private String funCode;
    private String mobKey;
    private String sign;
    private String deviceType;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getFunCode() {
        return funCode;
    }

    public void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    public String getMobKey() {
        return mobKey;
    }

    public void setMobKey(String mobKey) {
        this.mobKey = mobKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
