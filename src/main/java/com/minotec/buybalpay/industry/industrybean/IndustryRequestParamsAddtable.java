/*
 * Mutable request bean for adding a table record: seven String fields with matching getters and
 * setters layered on BaseRequestParams. No setter validates, trims or defaults anything, so values
 * travel exactly as given and unset ones stay null.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class IndustryRequestParamsAddtable extends BaseRequestParams {
    /**
     * Capacity is held as a String, so nothing here checks that it is numeric or positive.
     */
    private String capacity;
    private String merId;
    /**
     * merMobile exists only in this table bean; IndustryResquestParmasModifyTable has no matching
     * field.
     */
    private String merMobile;
    private String name;
    private String platCode;
    private String tcForeignId;
    private String tcNo;

    public String getCapacity() {
        return capacity;
    }

    public String getMerId() {
        return merId;
    }

    public String getMerMobile() {
        return merMobile;
    }

    public String getName() {
        return name;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getTcForeignId() {
        return tcForeignId;
    }

    public String getTcNo() {
        return tcNo;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setMerMobile(String merMobile) {
        this.merMobile = merMobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setTcForeignId(String tcForeignId) {
        this.tcForeignId = tcForeignId;
    }

    public void setTcNo(String tcNo) {
        this.tcNo = tcNo;
    }
}
