/*
 * Base bean with the five String fields that the aggregated-pay requests share. SignatureUtil.sign
 * turns each getter name into a key with its first letter lowered, so getSndMbrCd becomes
 * sndMbrCd, and it never reads getSignature, so storing the computed digest here does not change
 * it.
 */
package com.minotec.buybalpay.juhe.bean;

/**
 * Common fields of the aggregated pay requests.
 */
public class JuBaseRequestParams {
    private String temId;
    private String sndMbrCd;
    private String merId;
    private String orderId;
    private String signature;

    public String getTemId() {
        return temId;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public String getSndMbrCd() {
        return sndMbrCd;
    }

    public void setSndMbrCd(String sndMbrCd) {
        this.sndMbrCd = sndMbrCd;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
