/*
 * Carries three wallet amounts as encrypted strings, stored exactly as received.
 */
package com.minotec.buybalpay.bean;

/**
 * Wallet reply; the amounts are DES-encrypted.
 */
public class ResponseParamsFenRun extends BaseResponseParams {
    /**
     * Each amount must be decrypted before display or arithmetic. Comparing the encrypted texts
     * says nothing about which amount is larger.
     */
    private String totalCollectAmt;
    private String amt;
    private String zaituAmt;

    public String getTotalCollectAmt() {
        return totalCollectAmt;
    }

    public void setTotalCollectAmt(String totalCollectAmt) {
        this.totalCollectAmt = totalCollectAmt;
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
}
