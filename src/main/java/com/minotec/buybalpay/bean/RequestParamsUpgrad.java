/*
 * Carries a phone number, an amount, a target level id and the current level as text on
 * BaseRequestParams, each stored and returned unchanged.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsUpgrad extends BaseRequestParams {
    private String phoneNum;
    private String amt;
    private String levelId;
    /**
     * Independent of levelId, since nothing compares the two, so an equal or lower target is kept
     * as given.
     */
    private String currentlevel;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getAmt() {
        return amt;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getCurrentlevel() {
        return currentlevel;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setCurrentlevel(String currentlevel) {
        this.currentlevel = currentlevel;
    }
}
