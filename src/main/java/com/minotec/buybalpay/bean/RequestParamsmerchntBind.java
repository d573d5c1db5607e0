/*
 * Holds code, mchntId, storeId, promotersId, applyDeviceType, way and bindType as text for a
 * request on BaseRequestParams. way starts as "1" for each new instance, every other field is null
 * until its setter runs, and setters store values unchanged.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsmerchntBind extends BaseRequestParams {
    private String code;
    private String mchntId;
    private String storeId;
    private String promotersId;
    private String applyDeviceType;//申请设备类型
    /**
     * Carries the same "1" default as RequestParamsUnBindDevice, so both requests report the same
     * channel unless setWay changes it.
     */
    private String way = "1";//绑定渠道
    private String bindType;

    public String getApplyDeviceType() {
        return applyDeviceType;
    }

    public void setApplyDeviceType(String applyDeviceType) {
        this.applyDeviceType = applyDeviceType;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getCode() {
        return code;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }
}
