/*
 * Request bean that adds one provId field, null until set, to BaseRequestParams.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsCity extends BaseRequestParams {
    private String provId;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }
}
