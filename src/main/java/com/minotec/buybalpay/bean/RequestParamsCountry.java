package com.minotec.buybalpay.bean;

/**
 * Request that adds only a city id to the base request fields.
 */
public class RequestParamsCountry extends BaseRequestParams {
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
