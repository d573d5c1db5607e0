package com.minotec.buybalpay.bean;

/**
 * Business category request: the tree level and the parent category id.
 */
public class RequestParamsBusinessType extends BaseRequestParams {
    private String level;
    private String parentId;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
