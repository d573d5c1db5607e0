/*
 * One device entry in the list reply. Gson fills these fields by name from each deviceList
 * element, and the presenter passes the list to the view unchanged.
 */
package com.minotec.buybalpay.bindfacedevice.model;

/**
 * 设备bean
 */

public class FaceDeviceDao {
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * This value is separate from deviceId, and both arrive from the reply as strings.
     */
    private String id;
    /**
     * 商户号
     */
    private String mchntId;
    /**
     * 平台号
     */
    private String platCode;

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }
}
