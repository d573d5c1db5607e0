/*
 * Holds one record's application time, amount, fee, liquidation amount, liquidation state and
 * liquidation time, all as Strings.
 */
package com.minotec.buybalpay.model;

public  class RecodeModel {
    /**
     * These fields have no access modifier, so classes in the same package can change them
     * directly without going through the setters.
     */
    String appTime;
    String amt;
    /**
     * amt, fee and liqAmt are stored independently. Nothing here checks that liqAmt matches amt
     * minus fee.
     */
    String fee;
    String liqAmt;
    String liqState;
    String liqTime;

    public String getAmt() {
        return amt;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getFee() {
        return fee;
    }

    public String getLiqAmt() {
        return liqAmt;
    }

    public String getLiqState() {
        return liqState;
    }

    public String getLiqTime() {
        return liqTime;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setLiqAmt(String liqAmt) {
        this.liqAmt = liqAmt;
    }

    public void setLiqState(String liqState) {
        this.liqState = liqState;
    }

    public void setLiqTime(String liqTime) {
        this.liqTime = liqTime;
    }
}
