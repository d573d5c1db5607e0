/*
 * Response bean that adds three string fields to BaseResponseParams: all, amount and describe.
 * Each value is stored and returned as given, so any numeric meaning of all or amount is left to
 * the caller.
 */
package com.minotec.buybalpay.bean;

/**
 * 钱包返回实体
 *
 */
public class WalletResponseParams extends BaseResponseParams {
    
    private String all;
    private String amount;
    private String describe;
    
    public String getAll() {
        return all;
    }
    
    public String getAmount() {
        return amount;
    }
    
    public String getDescribe() {
        return describe;
    }
    
    public void setAll(String all) {
        this.all = all;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
