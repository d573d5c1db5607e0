/*
 * Carries one page of expanded user records along with the inherited base response fields, a page
 * position and a type value. It only stores what its setters are given, with no validation or
 * defaults, so each field stays null until set.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bean.ResponseparamsExpanduser;

import java.util.List;

/**
 * Paged list response. currentPage and pageTotal are strings, so callers that compare pages must
 * parse them.
 */
public class ResponseParamsExpanduserList extends BaseResponseParams {
    private String currentPage;
    private String type;
    private String pageTotal;
    /**
     * The getter and setter pass this list reference through as is, so changes made through either
     * side show up here.
     */
    private List<ResponseparamsExpanduser> userList;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public String getType() {
        return type;
    }

    public List<ResponseparamsExpanduser> getUserList() {
        return userList;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserList(List<ResponseparamsExpanduser> userList) {
        this.userList = userList;
    }
}
