/*
 * Carries the withdrawal minimum, maximum, fee and account time as Strings. The fee here is
 * encrypted, while ResponseParamGetLimit holds a plain fee under the same field name, so fee code
 * shared between the two needs the decryption step only for this one.
 */
package com.minotec.buybalpay.bean;

/**
 * Withdrawal limits reply; fee is DES-encrypted.
 */
public class ResponseTiXianFengkong extends BaseResponseParams {
    /**
     * The minimum and maximum are text, and "50" > "1000" holds as strings, so parse both before
     * checking an amount against them.
     */
    private String drawminamt;
    private String drawmaxamt;
    private String fee;
    private String accountTime;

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

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }
}
