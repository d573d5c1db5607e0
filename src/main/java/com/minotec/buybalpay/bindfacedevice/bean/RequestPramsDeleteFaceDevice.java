/*
 * Request body for removing a bound face device: the device id, merchant number and platform code,
 * plus the sign held by BaseFaceRequestParams. The presenter fills these fields, signs them
 * through SignatureUtil and sends them as Gson JSON.
 */
package com.minotec.buybalpay.bindfacedevice.bean;

import com.minotec.buybalpay.bindfacedevice.base.BaseFaceRequestParams;

/**
 * 删除人脸识别设备请求类
 */

public class RequestPramsDeleteFaceDevice extends BaseFaceRequestParams {
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 商户号
     */
    private String mchntId;
    /**
     * 设备平台
     */
    private String platCode;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }
}
