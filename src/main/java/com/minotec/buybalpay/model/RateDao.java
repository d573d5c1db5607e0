/*
 * Holds one fee-rate rule: type, lower and upper fee limits, rate, single-transaction and daily
 * rules, and settlement. Every value is a String, so limits and rates must be parsed before any
 * calculation.
 */
package com.minotec.buybalpay.model;

public class RateDao {
    private String feetype;//费率类型
    private String lowerlimit;//最低费用限制(元)
    private String upperlimit;//最高费用限制(元)
    /**
     * Per the unit on this field, a feeRate of "6" means 6‰. On an amount of 1000 that gives 6,
     * which would then be checked against lowerlimit and upperlimit by whoever computes the fee.
     */
    private String feeRate;//服务费率(‰)
    private String signleRule;//单笔规则(元)
    private String dayRule;//单日规则(元)
    /**
     * The settlement setting is kept as text, and no format is enforced.
     */
    private String settlement;//T1结算

    public String getDayRule() {
        return dayRule;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeetype() {
        return feetype;
    }

    public String getLowerlimit() {
        return lowerlimit;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getSignleRule() {
        return signleRule;
    }

    public String getUpperlimit() {
        return upperlimit;
    }

    public void setDayRule(String dayRule) {
        this.dayRule = dayRule;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public void setLowerlimit(String lowerlimit) {
        this.lowerlimit = lowerlimit;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public void setSignleRule(String signleRule) {
        this.signleRule = signleRule;
    }

    public void setUpperlimit(String upperlimit) {
        this.upperlimit = upperlimit;
    }
}
