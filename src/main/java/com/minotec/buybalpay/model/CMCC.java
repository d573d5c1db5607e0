/*
 * Carries one merchant-category entry, including its code, name, memo, fee code, fee rate, level
 * and upper limit. Every value is kept as a String, so numeric fields such as feerate and
 * upperlimit must be parsed by whoever uses them.
 */
package com.minotec.buybalpay.model;

/**
 * @Description: 行成代码的实体类
 */

public class CMCC {
    private String feeCode;
    /**
     * The rate is kept as text. An empty or non-numeric value is stored without complaint.
     */
    private String feerate;
    private String id;
    private String leve;
    private String mcc;
    private String mccMemo;
    private String mccName;
    /**
     * Only stores the parent's id as text. Nothing here links an entry to the instance whose id
     * matches, or checks that one exists.
     */
    private String parentId;
    private String upperlimit;

    public String getFeeCode() {
        return feeCode;
    }

    public String getFeerate() {
        return feerate;
    }

    public String getId() {
        return id;
    }

    public String getLeve() {
        return leve;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMccMemo() {
        return mccMemo;
    }

    public String getMccName() {
        return mccName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUpperlimit() {
        return upperlimit;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public void setFeerate(String feerate) {
        this.feerate = feerate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMccMemo(String mccMemo) {
        this.mccMemo = mccMemo;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUpperlimit(String upperlimit) {
        this.upperlimit = upperlimit;
    }
}
