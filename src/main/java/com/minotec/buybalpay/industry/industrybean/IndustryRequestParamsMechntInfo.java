/*
 * Request bean that adds merchant-list filters and paging to the common fields inherited from
 * BaseRequestParams; every value is a String set by the caller, left null when unset, with no
 * validation or defaults here.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

/**
 * Merchants of one industry system filtered by opening state, paged.
 */
public class IndustryRequestParamsMechntInfo extends BaseRequestParams {
    private String promotersId;
    private String mchntId;
    private String type;
    private String state;
    /**
     * Paging values are text, so the caller formats the numbers, e.g. the second page of 20 rows
     * is pageSize "20" and currentPage "2".
     */
    private String pageSize;
    private String currentPage;

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getMchntId() {
        return mchntId;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
