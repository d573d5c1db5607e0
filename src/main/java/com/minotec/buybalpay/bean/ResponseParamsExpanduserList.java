package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * Recruited users reply, paged.
 */
public class ResponseParamsExpanduserList extends BaseResponseParams {
    private String currentPage;
    private String type;
    private String pageTotal;
    private List<ResponseparamsExpanduser> userList;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<ResponseparamsExpanduser> getUserList() {
        return userList;
    }

    public void setUserList(List<ResponseparamsExpanduser> userList) {
        this.userList = userList;
    }
}
