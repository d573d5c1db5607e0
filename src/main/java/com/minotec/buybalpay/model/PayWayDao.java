/*
 * Holds a channel's type code, name and card limit as Strings, each null until set and returned
 * unchanged.
 */
package com.minotec.buybalpay.model;

/**
 * One pay channel of the dashboard.
 */
public class PayWayDao {
    private String payType;
    private String payName;
    /**
     * A limit as text; parse it, e.g. "5000" to 5000, before comparing it with an amount.
     */
    private String cardLimit;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getCardLimit() {
        return cardLimit;
    }

    public void setCardLimit(String cardLimit) {
        this.cardLimit = cardLimit;
    }
}
