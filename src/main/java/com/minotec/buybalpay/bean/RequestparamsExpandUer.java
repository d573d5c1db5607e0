/*
 * Adds a phone number, a list type and paging to the common envelope; as with the other beans,
 * paging values travel as Strings and are dropped when null.
 */
package com.minotec.buybalpay.bean;

/**
 * Recruited user list request, paged.
 */
public class RequestparamsExpandUer extends BaseRequestParams {
    private String phoneNum;
    private String type;
    private String pageSize;
    private String currentPage;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
