/*
 * Adds a promoter id with the old and new passwords to the common envelope; the field names,
 * including their capitalisation, become the JSON keys.
 */
package com.minotec.buybalpay.bean;

/**
 * Password change request.
 */
public class RequestparamsModyPwd extends BaseRequestParams {
    private String promotersId;
    private String oldPassWord;
    private String newPassWord;

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getOldPassWord() {
        return oldPassWord;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }
}
