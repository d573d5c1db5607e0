/*
 * Wraps the list of devices bound to a merchant, where each DeviceDao holds only a code string.
 * The list is kept by reference and is null until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * Devices bound to a merchant.
 */
public class ResponseParamsMechtnBandDeviceInfo extends BaseResponseParams {
    private List<DeviceDao> mchntList;

    public List<DeviceDao> getMchntList() {
        return mchntList;
    }

    public void setMchntList(List<DeviceDao> mchntList) {
        this.mchntList = mchntList;
    }

    /**
     * One bound device.
     */
    public static class DeviceDao {
        /**
         * The only field per device. Duplicate codes in the list are kept as sent.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
