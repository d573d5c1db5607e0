/*
 * Carries the profit summary: share amounts, balances, counts and a display flag, all as Strings.
 * Nothing here decrypts the amounts, so each must be decoded before display or arithmetic. Every
 * field has its own setter and nothing derives one value from another, so a total is never checked
 * against its parts.
 */
package com.minotec.buybalpay.bean;

/**
 * Profit summary reply; the amounts are DES-encrypted.
 */
public class ResponseParamsProfiInfo extends BaseResponseParams {
    private String allShareAmt;
    private String amt;
    private String zaituAmt;
    private String upAmt;
    private String balance;
    private String ordShareAmt;
    private String upShareAmt;
    private String directNum;
    /**
     * pNum1 to pNum4 use accessors with a lowercase p (getpNum1, setpNum1). Renaming the field
     * changes the names of those accessors too.
     */
    private String pNum1;
    private String pNum2;
    private String pNum3;
    private String pNum4;
    /**
     * isDisplay is a String, not a boolean, so test it by comparing its text. A null value matches
     * no comparison, and "false" is still a non-null String.
     */
    private String isDisplay;
    /**
     * Spelled totleAmt, and its accessors keep that spelling (getTotleAmt).
     */
    private String totleAmt;
    private String nextLevelName;

    public String getAllShareAmt() {
        return allShareAmt;
    }

    public void setAllShareAmt(String allShareAmt) {
        this.allShareAmt = allShareAmt;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getZaituAmt() {
        return zaituAmt;
    }

    public void setZaituAmt(String zaituAmt) {
        this.zaituAmt = zaituAmt;
    }

    public String getUpAmt() {
        return upAmt;
    }

    public void setUpAmt(String upAmt) {
        this.upAmt = upAmt;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrdShareAmt() {
        return ordShareAmt;
    }

    public void setOrdShareAmt(String ordShareAmt) {
        this.ordShareAmt = ordShareAmt;
    }

    public String getUpShareAmt() {
        return upShareAmt;
    }

    public void setUpShareAmt(String upShareAmt) {
        this.upShareAmt = upShareAmt;
    }

    public String getDirectNum() {
        return directNum;
    }

    public void setDirectNum(String directNum) {
        this.directNum = directNum;
    }

    public String getpNum1() {
        return pNum1;
    }

    public void setpNum1(String pNum1) {
        this.pNum1 = pNum1;
    }

    public String getpNum2() {
        return pNum2;
    }

    public void setpNum2(String pNum2) {
        this.pNum2 = pNum2;
    }

    public String getpNum3() {
        return pNum3;
    }

    public void setpNum3(String pNum3) {
        this.pNum3 = pNum3;
    }

    public String getpNum4() {
        return pNum4;
    }

    public void setpNum4(String pNum4) {
        this.pNum4 = pNum4;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getTotleAmt() {
        return totleAmt;
    }

    public void setTotleAmt(String totleAmt) {
        this.totleAmt = totleAmt;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }
}
