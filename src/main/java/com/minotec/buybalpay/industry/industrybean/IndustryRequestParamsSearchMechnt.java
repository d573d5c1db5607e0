/*
 * Request bean for a paged search that adds a search string and paging to the inherited
 * BaseRequestParams fields; all values are Strings, null until set, with no checks or defaults.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

/**
 * Merchant search within one industry system, paged.
 */
public class IndustryRequestParamsSearchMechnt extends BaseRequestParams {
    private String promotersId;
    private String type;
    /**
     * str holds the search text as given; nothing here trims it or rejects an empty value.
     */
    private String str;
    /**
     * Paging is text, e.g. the first page of 10 rows is currentPage "1" and pageSize "10".
     */
    private String currentPage;
    private String pageSize;

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
