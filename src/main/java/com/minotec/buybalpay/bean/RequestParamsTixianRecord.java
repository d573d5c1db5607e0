/*
 * Holds a phone number, date type and state plus paging values, all as text on BaseRequestParams,
 * each null until its setter runs.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsTixianRecord extends BaseRequestParams {
    private String phoneNum;
    /**
     * dateType and state are opaque strings, and this class enforces no allowed set of values for
     * them.
     */
    private String dateType;
    private String state;
    private String pageSize;
    private String currentPage;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getDateType() {
        return dateType;
    }

    public String getState() {
        return state;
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

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
