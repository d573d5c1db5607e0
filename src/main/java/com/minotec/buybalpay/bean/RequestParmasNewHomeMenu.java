package com.minotec.buybalpay.bean;

/**
 * Menu request: promoter id and the parent menu id ("" for the top level).
 */
public class RequestParmasNewHomeMenu extends BaseRequestParams {
    private String promotersId;
    private String parentId;

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
