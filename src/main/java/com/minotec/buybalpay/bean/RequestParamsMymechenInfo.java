/*
 * Adds a promoter id, a query type, the text str and paging to the common envelope; all are
 * Strings and are dropped from the JSON when null.
 */
package com.minotec.buybalpay.bean;

/**
 * Merchant list or search request of a promoter, paged.
 */
public class RequestParamsMymechenInfo extends BaseRequestParams {
    private String promotersId;
    private String type;
    /**
     * Carries the search text; leaving it null omits the key instead of sending an empty search.
     */
    private String str;
    private String pageSize;
    private String currentPage;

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
