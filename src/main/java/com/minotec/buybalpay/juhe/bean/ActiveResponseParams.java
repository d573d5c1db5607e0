/*
 * Reply bean that adds a signature, QR code text and order id to the respCode and respMsg of
 * JuBaseResponseParams; SignatureUtil.verify can check it, since rebuilding the digest skips
 * getSignature.
 */
package com.minotec.buybalpay.juhe.bean;

/**
 * Dynamic QR order reply.
 */
public class ActiveResponseParams extends JuBaseResponseParams {
    private String signature;
    private String qrCode;
    private String orderId;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
