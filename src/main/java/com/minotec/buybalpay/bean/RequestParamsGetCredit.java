/*
 * Request bean that adds level id, order amount, phone number and type strings to
 * BaseRequestParams. Each is null until set and passed through without conversion.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsGetCredit extends BaseRequestParams {
    private String levelId;//当前用户的级别
    /**
     * The amount is kept as text. No parsing, rounding or range check happens here.
     */
    private String orderAmt;//交易的金额
    private String phoneNum;//用户的手机号
    private String type;//信息来源

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
