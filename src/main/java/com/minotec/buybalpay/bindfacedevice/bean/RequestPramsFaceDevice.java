/*
 * Request body shared by device binding and device listing. Binding fills every field, while
 * listing sets only the merchant number and platform code. SignatureUtil signs it by calling each
 * public getter by reflection, so any getter added here joins the signature as soon as it returns
 * a non-empty value. Fields left null are left out of both the signature and the JSON that Gson
 * writes by default.
 */
package com.minotec.buybalpay.bindfacedevice.bean;

import com.minotec.buybalpay.bindfacedevice.base.BaseFaceRequestParams;

/**
 * 绑定人脸识别设备请求类
 */

public class RequestPramsFaceDevice extends BaseFaceRequestParams {
    /**
     * 商户号
     */
    private String mchntId;
    /**
     * 商户名称
     */
    private String mchntName;
    /**
     * 机构信息
     */
    private String orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 推广员id
     */
    private String promoterId;
    /**
     * 推广员名称
     */
    private String promoterName;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 平台号
     */
    private String platCode;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getMchntName() {
        return mchntName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPlatCode() {
        return platCode;
    }

    /**
     * The promoter id and name are not taken from the bind form; the presenter copies them from
     * the logged-in user held by the application.
     */
    public String getPromoterId() {
        return promoterId;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }
}
