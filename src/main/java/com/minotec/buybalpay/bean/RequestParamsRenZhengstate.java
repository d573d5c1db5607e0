/*
 * Holds a promoter id, an auth-type filter and two paging values as text for a request built on
 * BaseRequestParams, and setters store values as given for getters to return, null until set.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsRenZhengstate extends BaseRequestParams {
    private String promotersId;//推广员ID
    private String authType;//认证状态
    /**
     * currentPage and pageSize are strings with no range check, so '0' or '' reach the reader as
     * is.
     */
    private String currentPage;
    private String pageSize;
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

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getAuthType() {
        return authType;
    }
}
