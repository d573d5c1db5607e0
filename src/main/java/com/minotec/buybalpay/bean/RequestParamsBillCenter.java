/*
 * Extends the common envelope with a phone number, filters and paging; every value is a String, so
 * the page size and number also travel as text.
 */
package com.minotec.buybalpay.bean;

/**
 * Bill list request filtered by month or day and state, paged; orderId narrows it to one order.
 */
public class RequestParamsBillCenter extends BaseRequestParams {
    private String phoneNum;
    private String date;
    private String state;
    private String pageSize;
    private String currentPage;
    /**
     * Left null to list bills, in which case Gson omits the key altogether.
     */
    private String orderId;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
