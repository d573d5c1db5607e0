/*
 * Holds one order's collection type, amount, id, state and time, plus profit and relation
 * descriptions, all as Strings. The state and collection type are coded values that callers must
 * map to meaning themselves. No getter or setter checks a value.
 */
package com.minotec.buybalpay.model;

public class OrderDao {
    private String cllectType;//01 扫码    02刷卡
    /**
     * The amount is text, and no unit or format is enforced here.
     */
    private String amt;
    private String orderId;
    private String orderState;// 0(001) 已完成    1(002)失败   2(000)未完成
    private String orderTime;
    /**
     * relTypeStr, profitTimeStr and profitAmtStr are already text forms, and there is no raw value
     * next to them to derive them from.
     */
    private String relTypeStr;
    private String profitTimeStr;
    private String profitAmtStr;
    /**
     * The relation description is stored as given, with no link to relTypeStr.
     */
    private String relDesc;

    public String getAmt() {
        return amt;
    }

    public String getCllectType() {
        return cllectType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getProfitAmtStr() {
        return profitAmtStr;
    }

    public String getProfitTimeStr() {
        return profitTimeStr;
    }

    public String getRelDesc() {
        return relDesc;
    }

    public String getRelTypeStr() {
        return relTypeStr;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCllectType(String cllectType) {
        this.cllectType = cllectType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProfitAmtStr(String profitAmtStr) {
        this.profitAmtStr = profitAmtStr;
    }

    public void setProfitTimeStr(String profitTimeStr) {
        this.profitTimeStr = profitTimeStr;
    }

    public void setRelDesc(String relDesc) {
        this.relDesc = relDesc;
    }

    public void setRelTypeStr(String relTypeStr) {
        this.relTypeStr = relTypeStr;
    }
}
