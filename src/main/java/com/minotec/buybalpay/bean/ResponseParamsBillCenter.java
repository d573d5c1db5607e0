/*
 * Holds one page of bill entries with the paging position and a total amount. The list is kept by
 * reference and is null until it is set. totalAmt stays encrypted here and has to be decrypted
 * before it is shown or summed.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.BillListModel;
import java.util.List;

/**
 * Bill list reply; totalAmt is DES-encrypted.
 */
public class ResponseParamsBillCenter extends BaseResponseParams {
    /**
     * Paging values are strings, and "10" sorts before "9" as text, so parse them before
     * comparing.
     */
    private String currentPage;
    private String pageTotal;
    private String totalAmt;
    private List<BillListModel> payForList;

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

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<BillListModel> getPayForList() {
        return payForList;
    }

    public void setPayForList(List<BillListModel> payForList) {
        this.payForList = payForList;
    }
}
