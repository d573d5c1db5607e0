/*
 * Holds one merchant's industry record as a plain serializable bean: ten private String fields,
 * each read and written through a getter and setter that store and return the value unchanged.
 * Nothing is validated or converted here, so a field that was never set reads back as null, and
 * this class places no limit on values such as state or mchntType.
 */
package com.minotec.buybalpay.industry.industrymodel;

import java.io.Serializable;

/**
 * @Function 行业属性管理 查询商户行业信息，列表条目
 */
public class IndustryMechntModel  implements Serializable{
    private String mchntId;
    private String mchntName;
    private String mchntType;
    /**
     * refusedReason sits next to state, but the bean does not tie the two together, so a non-null
     * reason can coexist with any state value.
     */
    private String refusedReason;
    private String shopName;
    private String state;
    private String busiAddress;
    private String businessDescCn;
    private String areaStr;
    private String contPhone;

    public String getAreaStr() {
        return areaStr;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public String getBusinessDescCn() {
        return businessDescCn;
    }

    public String getContPhone() {
        return contPhone;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getMchntName() {
        return mchntName;
    }

    public String getMchntType() {
        return mchntType;
    }

    public String getRefusedReason() {
        return refusedReason;
    }

    public String getShopName() {
        return shopName;
    }

    public String getState() {
        return state;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public void setBusinessDescCn(String businessDescCn) {
        this.businessDescCn = businessDescCn;
    }

    public void setContPhone(String contPhone) {
        this.contPhone = contPhone;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public void setMchntType(String mchntType) {
        this.mchntType = mchntType;
    }

    public void setRefusedReason(String refusedReason) {
        this.refusedReason = refusedReason;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
