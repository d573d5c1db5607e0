/*
 * Plain holder for one device's id, name and key as Strings, filled through setters and read back
 * unchanged; each field stays null until set.
 */
package com.minotec.buybalpay.industry.industrymodel;

/**
 * One cash-register plugin device of a store.
 */
public class StoreAddDevice {
    private String id;
    private String deviceName;
    /**
     * Kept exactly as set; this class applies no encoding to it.
     */
    private String secretKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
