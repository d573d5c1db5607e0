/*
 * Carries the promoter's stored identity and card data, with each field a String set on its own.
 * Nothing here decrypts certCode or cardNo or fetches the image URLs, so that is left to the code
 * that uses the reply.
 */
package com.minotec.buybalpay.bean;

/**
 * Stored promoter identity data; certCode and cardNo are DES-encrypted, the images are URLs.
 */
public class ResponseParamsGetPerfectInfo extends BaseResponseParams {
    private String userName;
    private String merName;
    /**
     * certCode and cardNo stay encrypted, so showing or editing them requires decryption first.
     */
    private String certCode;
    private String cardNo;
    private String openBank;
    /**
     * positive and opposite share names with fields in RequestparamsPerfect. There they hold
     * uploaded file names, but here they hold URLs, so copying one straight into the other puts a
     * URL where a file name is expected.
     */
    private String positive;
    private String opposite;
    /**
     * meet, cardPositive and cardOpposite are separate image URLs, and each may be null on its
     * own.
     */
    private String meet;
    private String cardPositive;
    private String cardOpposite;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getOpposite() {
        return opposite;
    }

    public void setOpposite(String opposite) {
        this.opposite = opposite;
    }

    public String getMeet() {
        return meet;
    }

    public void setMeet(String meet) {
        this.meet = meet;
    }

    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String cardPositive) {
        this.cardPositive = cardPositive;
    }

    public String getCardOpposite() {
        return cardOpposite;
    }

    public void setCardOpposite(String cardOpposite) {
        this.cardOpposite = cardOpposite;
    }
}
