package com.minotec.buybalpay.bean;

/**
 * Fee schedule request for one level.
 */
public class RequestParamsFee extends BaseRequestParams {
    private String levelId;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
}
