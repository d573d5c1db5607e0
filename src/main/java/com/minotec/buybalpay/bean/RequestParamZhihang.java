/*
 * Request bean that adds cityId and bankId, both null until set, to the BaseRequestParams fields.
 */
package com.minotec.buybalpay.bean;

public class RequestParamZhihang extends BaseRequestParams {
    private String cityId;
    private String bankId;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
