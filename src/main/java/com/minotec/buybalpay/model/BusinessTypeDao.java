/*
 * Pairs a category id with its display name, both Strings held as set, null until set, with no
 * checks.
 */
package com.minotec.buybalpay.model;

/**
 * One business category.
 */
public class BusinessTypeDao {
    private String businessId;
    private String businessName;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
