/*
 * Holds seven String fields for one record, set and returned unchanged; amounts, dates and flags
 * keep the form in which they were set and stay null until set.
 */
package com.minotec.buybalpay.model;

/**
 * One profit-share record.
 */
public class UserDao {
    private String phoneNum;
    /**
     * A flag kept as text, so tests are string comparisons.
     */
    private String isZhijie;
    private String shareMeno;
    /**
     * Amount as text; parse it before summing, e.g. "3.20" plus "1.80" is 5.00.
     */
    private String shareAmt;
    private String levelImg;
    private String img;
    /**
     * Date and time as set; converting the format is up to the caller.
     */
    private String dateTime;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIsZhijie() {
        return isZhijie;
    }

    public void setIsZhijie(String isZhijie) {
        this.isZhijie = isZhijie;
    }

    public String getShareMeno() {
        return shareMeno;
    }

    public void setShareMeno(String shareMeno) {
        this.shareMeno = shareMeno;
    }

    public String getShareAmt() {
        return shareAmt;
    }

    public void setShareAmt(String shareAmt) {
        this.shareAmt = shareAmt;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
