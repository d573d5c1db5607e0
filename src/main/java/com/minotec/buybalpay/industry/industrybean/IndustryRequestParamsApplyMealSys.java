/*
 * Request bean with six String fields (mchntId, mchntName, platCode, promotersId, shopId, type)
 * and plain accessors over BaseRequestParams; nothing is validated or defaulted, so any field
 * never set stays null.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class IndustryRequestParamsApplyMealSys extends BaseRequestParams {
    private String mchntId;
    private String mchntName;
    private String platCode;
    private String promotersId;
    private String shopId;
    /**
     * type is free text; the setter accepts any value, including null or an empty string.
     */
    private String type;

    public String getMchntId() {
        return mchntId;
    }

    public String getMchntName() {
        return mchntName;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
