/*
 * Plain holder whose fields have only getters and setters, so the JSON shape depends only on field
 * names and Gson. Every request bean extends it, which puts these common fields and the subclass
 * fields side by side in one flat object. Every field is a String, so values that look numeric are
 * also sent as JSON strings.
 */
package com.minotec.buybalpay.bean;

/**
 * Common envelope of every request: device and app info, organization, sequence number, the
 * wrapped session key (mobKey), the transaction code and the signature. Gson writes the Java
 * field names as they are (IMEI, IMSI, MAC and IP upper-case) and leaves null fields out.
 */
public class BaseRequestParams {
    private String appType;
    private String appVersion;
    private String appOs;
    private String deviceSN;
    /**
     * Gson reads the field, not the getter, so renaming this field or changing its case changes
     * the key the server receives.
     */
    private String IMEI;
    private String IMSI;
    private String deviceType;
    private String MAC;
    private String IP;
    private String orgId;
    private String seq;
    private String taccountId;
    /**
     * Unset fields such as this one are left out of the JSON rather than sent empty; an empty
     * string, unlike null, is still written.
     */
    private String mobKey;
    private String funCode;
    /**
     * Set last by the code that builds the request, since the value sits beside every other field
     * in the same object.
     */
    private String sign;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppOs() {
        return appOs;
    }

    public void setAppOs(String appOs) {
        this.appOs = appOs;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getTaccountId() {
        return taccountId;
    }

    public void setTaccountId(String taccountId) {
        this.taccountId = taccountId;
    }

    public String getMobKey() {
        return mobKey;
    }

    public void setMobKey(String mobKey) {
        this.mobKey = mobKey;
    }

    public String getFunCode() {
        return funCode;
    }

    public void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
