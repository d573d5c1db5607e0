/*
 * Carries the settlement minimum, maximum and fee as plain strings. ResponseTiXianFengkong uses
 * the same three field names but holds its fee encrypted, so fee handling written for one class
 * does not carry over to the other.
 */
package com.minotec.buybalpay.bean;

/**
 * Settlement limits reply, plain values.
 */
public class ResponseParamGetLimit extends BaseResponseParams {
    /**
     * The minimum and maximum are text, and "50" > "1000" holds as a string comparison. Parse both
     * before checking an amount against them.
     */
    private String drawminamt;
    private String drawmaxamt;
    private String fee;

    public String getDrawminamt() {
        return drawminamt;
    }

    public void setDrawminamt(String drawminamt) {
        this.drawminamt = drawminamt;
    }

    public String getDrawmaxamt() {
        return drawmaxamt;
    }

    public void setDrawmaxamt(String drawmaxamt) {
        this.drawmaxamt = drawmaxamt;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
