/*
 * Holds a phone number, two paging values and two type selectors as text for a request built on
 * BaseRequestParams, where every field starts null and each getter returns whatever its setter
 * last stored.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsMonthProfit extends BaseRequestParams {
    private String phoneNum;
    /**
     * Paging values are strings with no check, so '0', '-1' or an empty page number pass through
     * unchanged.
     */
    private String pageSize;
    private String currentPage;
    private String directType;//直连类型

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    private String shareType;
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getDirectType() {
        return directType;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }
}
