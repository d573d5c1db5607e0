package com.minotec.buybalpay.bean;

/**
 * Banner request: "0" splash, "1" message center, "2" more services.
 */
public class RequestparamsGuanggao extends BaseRequestParams {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
