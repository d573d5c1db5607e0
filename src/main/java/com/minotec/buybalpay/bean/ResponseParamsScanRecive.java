/*
 * Carries the barcode payment result, the order id and the order time, as Strings stored as
 * received.
 */
package com.minotec.buybalpay.bean;

/**
 * Barcode payment reply.
 */
public class ResponseParamsScanRecive extends BaseResponseParams {
    private String orderId;
    private String orderTime;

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
}
