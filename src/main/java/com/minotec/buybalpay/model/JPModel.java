/*
 * Serializable holder for a push payload; every field is a String, so codes are tested as text,
 * e.g. "2".equals(getState()), and amounts are converted by the caller.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

/**
 * Push message body: type "1" upgrade, "2" collection; state "2" success; amt in fen.
 */
public class JPModel implements Serializable {

    /**
     * Kept at 1L so serialized copies stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String type;
    private String state;
    /**
     * In fen as text, e.g. "1250" is 12.50 yuan after dividing by 100.
     */
    private String amt;
    private String orderId;
    private String orderTime;
    private String msgId;
    /**
     * A count as text; parse it before arithmetic and expect null when it was never set.
     */
    private String unreadCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
