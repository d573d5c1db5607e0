package com.minotec.buybalpay.bean;

/**
 * Device check request sent to the device host: device id, SIM ICCID and platform code.
 */
public class RequestParmsSms extends BaseRequestParams {
    private String diviceId;
    private String iccid;
    private String platCode;

    public String getDiviceId() {
        return diviceId;
    }

    public void setDiviceId(String diviceId) {
        this.diviceId = diviceId;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }
}
