/*
 * Holds device and promoter details, a requested device type, a channel and a bind type as text
 * for a request on BaseRequestParams. way starts as "1" on every new instance while every other
 * field starts null, and each setter overwrites its field unchanged.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsUnBindDevice extends BaseRequestParams {
    private String deviceId;//设备ID
    private String promotersId;//推广员ID
    private String promotersName;//推广员姓名
    private String applyDeviceType;//申请设备类型
    /**
     * Preset so that a request carries a channel even when setWay is never called, while
     * setWay(null) clears it.
     */
    private String way = "1";//绑定渠道
    private String bindType;//绑定类型

    public String getDeviceId() {
        return deviceId;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getPromotersName() {
        return promotersName;
    }

    public String getApplyDeviceType() {
        return applyDeviceType;
    }

    public String getWay() {
        return way;
    }

    public String getBindType() {
        return bindType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public void setPromotersName(String promotersName) {
        this.promotersName = promotersName;
    }

    public void setApplyDeviceType(String applyDeviceType) {
        this.applyDeviceType = applyDeviceType;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }
}
