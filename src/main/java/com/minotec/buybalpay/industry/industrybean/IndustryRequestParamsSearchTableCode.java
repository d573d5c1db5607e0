/*
 * Minimal request bean carrying only merId and platCode on top of BaseRequestParams, with plain
 * getters and setters and no validation or defaults.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class IndustryRequestParamsSearchTableCode extends BaseRequestParams {

    private String merId;
    private String platCode;

    public String getMerId() {
        return merId;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

}
