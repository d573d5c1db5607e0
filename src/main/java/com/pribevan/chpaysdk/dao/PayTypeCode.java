/*
 * Payment-type constants whose toString returns the code instead of the name, so SHENZHOUFU prints
 * as "spcard".
 */
package com.pribevan.chpaysdk.dao;

public enum PayTypeCode {
    ALIPAY("alipay"),//支付宝
    WECHAT("wechat"),//微信支付
    UNIONPAY("unionpay"),//银联
    FASTPAY("fastpay"),//快捷
    SHENZHOUFU("spcard");  //神州付


    private String _value;

    private PayTypeCode(String value) {
        this._value = value;
    }


    public String value() {
        return _value;
    }

    @Override
    public String toString() {
        // Enum valueOf still expects the constant name, such as "ALIPAY", not this code.
        return _value;
    }
}
