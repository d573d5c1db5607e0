/*
 * Request bean for binding a device. It adds merchant, promoter and store ids, device id, bind
 * type and way, topic, apply device type, and SIM and device brand, model and service fields to
 * BaseRequestParams. Each field is a String with a plain getter and setter. Only way has a
 * starting value. The others stay null until set.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsBindSmsDevice extends BaseRequestParams {
    private String mchntId; //登录的商户号
    private String promotersId; //推广员Id
    private String storeId; //商户门店Id
    private String deviceId; //设备号
    private String bindType; //绑定类型
    /**
     * Starts as "1", so a request built without setWay still carries this value.
     */
    private String way = "1"; //绑定方式
    private String topic;
    private String applyDeviceType;
    private String simId; //商户卡id
    private String simNum; //sim卡号
    private String simBrandType; //卡品牌
    private String brandType; //设备品牌
    private String model; //设备型号
    private String simServiceType; //sim服务商

    public String getMchntId() {
        return mchntId;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getWay() {
        return way;
    }

    /**
     * Overwrites the "1" default. Passing null removes it.
     */
    public void setWay(String way) {
        this.way = way;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getApplyDeviceType() {
        return applyDeviceType;
    }

    public void setApplyDeviceType(String applyDeviceType) {
        this.applyDeviceType = applyDeviceType;
    }

    public String getSimId() {
        return simId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public String getSimNum() {
        return simNum;
    }

    public void setSimNum(String simNum) {
        this.simNum = simNum;
    }

    public String getSimBrandType() {
        return simBrandType;
    }

    public void setSimBrandType(String simBrandType) {
        this.simBrandType = simBrandType;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSimServiceType() {
        return simServiceType;
    }

    public void setSimServiceType(String simServiceType) {
        this.simServiceType = simServiceType;
    }
}
