/*
 * Carries the dashboard data: a message count, title and text, three balance figures, and two
 * lists, one of payment channels (PayWayDao) and one of income per channel (ShouyiDao). Every
 * scalar is a String, and each list is kept by reference and is null until set. The two lists are
 * not linked by index here.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.PayWayDao;
import com.minotec.buybalpay.model.ShouyiDao;
import java.util.List;

/**
 * Dashboard reply: unread messages, balances, pay channels and income per channel.
 */
public class ResponseParamsHomeInfo extends BaseResponseParams {
    /**
     * newNum is a count kept as text. Parse it before testing for zero, since "00" and "0" differ
     * as strings.
     */
    private String newNum;
    private String newTitle;
    private String newText;
    /**
     * balance, totalCollectAmt and zaituAmt are kept exactly as received, so any parsing or
     * decoding happens in the code that reads them.
     */
    private String balance;
    private String totalCollectAmt;
    private String zaituAmt;
    private List<PayWayDao> payList;
    private List<ShouyiDao> inList;

    public String getNewNum() {
        return newNum;
    }

    public void setNewNum(String newNum) {
        this.newNum = newNum;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public String getNewText() {
        return newText;
    }

    public void setNewText(String newText) {
        this.newText = newText;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalCollectAmt() {
        return totalCollectAmt;
    }

    public void setTotalCollectAmt(String totalCollectAmt) {
        this.totalCollectAmt = totalCollectAmt;
    }

    public String getZaituAmt() {
        return zaituAmt;
    }

    public void setZaituAmt(String zaituAmt) {
        this.zaituAmt = zaituAmt;
    }

    public List<PayWayDao> getPayList() {
        return payList;
    }

    public void setPayList(List<PayWayDao> payList) {
        this.payList = payList;
    }

    public List<ShouyiDao> getInList() {
        return inList;
    }

    public void setInList(List<ShouyiDao> inList) {
        this.inList = inList;
    }
}
