/*
 * Request bean that adds amount, channel, description and payer code to the common fields; when
 * signed they join the inherited getters in one sorted key list, e.g. amt sorts before goodsDesc,
 * and payNb before pyrAcctNb.
 */
package com.minotec.buybalpay.juhe.bean;

/**
 * Scanned-code pay request: amount in fen, pay channel, goods description and the payer's code.
 */
public class ScanderPayREquestParams extends JuBaseRequestParams {
    private String amt;
    private String payNb;
    private String goodsDesc;
    /**
     * Held as set; a null or empty value is left out of the signature.
     */
    private String pyrAcctNb;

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

    public String getPyrAcctNb() {
        return pyrAcctNb;
    }

    public void setPyrAcctNb(String pyrAcctNb) {
        this.pyrAcctNb = pyrAcctNb;
    }
}
