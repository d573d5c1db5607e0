/*
 * Holds one page of UserDao records with its paging position. The list is kept by reference and
 * stays null until it is set.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.UserDao;
import java.util.List;

/**
 * Profit-share records reply, paged.
 */
public class ResonseParamsMonthProfit extends BaseResponseParams {
    /**
     * Page values are strings, so compare them only after parsing: as text, "10" sorts before "9".
     */
    private String currentPage;
    private String pageTotal;
    private List<UserDao> amtList;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<UserDao> getAmtList() {
        return amtList;
    }

    public void setAmtList(List<UserDao> amtList) {
        this.amtList = amtList;
    }
}
