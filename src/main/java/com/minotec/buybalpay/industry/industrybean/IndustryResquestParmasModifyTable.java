/*
 * Request bean for changing a table record: it has the same fields as
 * IndustryRequestParamsAddtable except that merMobile is absent and an id is added, each exposed
 * through plain getters and setters over BaseRequestParams.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class IndustryResquestParmasModifyTable extends BaseRequestParams {
    /**
     * Capacity stays a String here too, so no numeric check happens when it is set.
     */
    private String capacity;
    /**
     * id is the only field this bean has that the add bean lacks; the setter does not check that
     * it is non-null or non-empty.
     */
    private String id;
    private String merId;
    private String name;
    private String platCode;
    private String tcForeignId;
    private String tcNo;

    public String getCapacity() {
        return capacity;
    }

    public String getId() {
        return id;
    }

    public String getMerId() {
        return merId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMerId(String merId) {
        this.merId = merId;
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
