/*
 * Holds a type code and four channel totals as Strings; nothing here sums, parses or checks them,
 * and each stays null until set.
 */
package com.minotec.buybalpay.model;

/**
 * Income of one period per channel.
 */
public class ShouyiDao {
    private String inType;
    private String wxTotal;
    private String aliTotal;
    private String fixTotal;
    /**
     * To combine totals, parse each first: "1.50", "2.25", "0" and "0" give 3.75, while joining
     * the strings would give "1.502.2500".
     */
    private String unTotal;

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getWxTotal() {
        return wxTotal;
    }

    public void setWxTotal(String wxTotal) {
        this.wxTotal = wxTotal;
    }

    public String getAliTotal() {
        return aliTotal;
    }

    public void setAliTotal(String aliTotal) {
        this.aliTotal = aliTotal;
    }

    public String getFixTotal() {
        return fixTotal;
    }

    public void setFixTotal(String fixTotal) {
        this.fixTotal = fixTotal;
    }

    public String getUnTotal() {
        return unTotal;
    }

    public void setUnTotal(String unTotal) {
        this.unTotal = unTotal;
    }
}
