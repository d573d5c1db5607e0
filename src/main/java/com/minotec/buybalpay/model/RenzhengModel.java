/*
 * Holds a merchant's authentication details: a code URL, merchant name and id, authentication type
 * and rejection message, all as Strings. Serializable allows the object to be passed in serialized
 * form.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

public class RenzhengModel implements Serializable{
    private String codeUrl;
    private String mchntName;
    private String authType;
    private String mchntId;
    /**
     * The rejection message is stored as given and may be null when nothing was set.
     */
    private String rejectMsg;

    public String getAuthType() {
        return authType;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getMchntName() {
        return mchntName;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }
}
