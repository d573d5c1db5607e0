/*
 * Serializable holder for one order row; all twelve fields are Strings set and returned unchanged,
 * so amounts, times and states stay raw text and any parsing or formatting is left to the caller.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

/**
 * One order of the bill list.
 */
public class BillListModel implements Serializable {

    /**
     * Fixed at 1L so instances written by standard Java serialization still read back after fields
     * are added; changing it makes old serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String orderId;
    /**
     * Text as received; parse it before comparing, e.g. new BigDecimal("12.50"), because by string
     * order "9" comes after "10".
     */
    private String amt;
    private String payTime;
    private String accountTime;
    private String state;
    private String type;
    private String count;
    private String tag;
    private String liqState;
    private String settleCard;
    private String settleBank;
    /**
     * Any field may be null when it was never set, so compare with the literal first, e.g.
     * "1".equals(getSettleState()).
     */
    private String settleState;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLiqState() {
        return liqState;
    }

    public void setLiqState(String liqState) {
        this.liqState = liqState;
    }

    public String getSettleCard() {
        return settleCard;
    }

    public void setSettleCard(String settleCard) {
        this.settleCard = settleCard;
    }

    public String getSettleBank() {
        return settleBank;
    }

    public void setSettleBank(String settleBank) {
        this.settleBank = settleBank;
    }

    public String getSettleState() {
        return settleState;
    }

    public void setSettleState(String settleState) {
        this.settleState = settleState;
    }
}
