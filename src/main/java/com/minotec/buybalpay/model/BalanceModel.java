/*
 * Holds two amount strings, noAmt and okAmt, as plain getter/setter pairs with no parsing,
 * defaults or checks.
 */
package com.minotec.buybalpay.model;

public class BalanceModel {
    private String noAmt;
    private String okAmt;

    public String getNoAmt() {
        return noAmt;
    }

    public String getOkAmt() {
        return okAmt;
    }

    public void setNoAmt(String noAmt) {
        this.noAmt = noAmt;
    }

    public void setOkAmt(String okAmt) {
        this.okAmt = okAmt;
    }
}
