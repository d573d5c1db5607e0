/*
 * Request bean with deviceName, mchntId, promotersId and shopId strings and plain accessors over
 * BaseRequestParams; unlike RequestParamsStoreAdddevice, it carries no paging fields.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class RequestParamsAddCashDevice extends BaseRequestParams {
    /**
     * deviceName is stored as given; no length or blank check is applied.
     */
    private String deviceName;
    private String mchntId;
    private String promotersId;
    private String shopId;

    public String getDeviceName() {
        return deviceName;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
