/*
 * Request bean that adds order fields to those of JuBaseRequestParams; SignatureUtil.sign reads
 * every public getter, inherited ones included, so each non-empty field here enters the signature.
 */
package com.minotec.buybalpay.juhe.bean;

/**
 * Dynamic QR order request: amount in fen, pay channel, goods description and organization.
 */
public class ActiveRequestarams extends JuBaseRequestParams {
    /**
     * Amount as text in fen, e.g. 12.50 yuan is "1250".
     */
    private String amt;
    private String payNb;
    private String goodsDesc;
    private String orgId;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPayNb() {
        return payNb;
    }

    public void setPayNb(String payNb) {
        this.payNb = payNb;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
