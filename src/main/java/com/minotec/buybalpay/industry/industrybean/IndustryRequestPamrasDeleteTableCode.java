/*
 * Plain request bean carrying an id plus merId and platCode strings on top of BaseRequestParams;
 * each getter returns its field exactly as set, so unset fields stay null.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class IndustryRequestPamrasDeleteTableCode extends BaseRequestParams {
    private String id;
    private String merId;
    private String platCode;

    public String getId() {
        return id;
    }

    public String getMerId() {
        return merId;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }
}
