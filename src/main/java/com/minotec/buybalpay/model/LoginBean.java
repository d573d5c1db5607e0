/*
 * Holds the user and organisation fields of a login result, such as id, nickname, phone, avatar,
 * org id, audit state, level and binding flag. Every value is a String with no parsing or
 * validation. Implementing Serializable lets an instance be stored or passed in serialized form,
 * as long as all its fields stay serializable.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String id;

    private String nickName;

    private String linkPhone;

    private String headImg;

    private String orgId;

    /**
     * The audit state is held twice: processAduit and its text form processAduitStr. The two are
     * set independently, and nothing keeps them in step.
     */
    private String processAduit;

    private String processAduitStr;

    /**
     * level and levelStr are likewise separate fields. Updating one does not change the other.
     */
    private String level;

    private String levelStr;

    private String pOrgName;

    /**
     * The binding flag is a String, not a boolean, so callers must compare it against whatever
     * text values the server sends.
     */
    private String isBind;

    private String openId;

    private String pid;

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIsBind() {
        return isBind;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPid() {
        return pid;
    }

    public String getProcessAduit() {
        return processAduit;
    }

    public String getProcessAduitStr() {
        return processAduitStr;
    }

    /**
     * The accessors for pOrgName are spelled getpOrgName and setpOrgName, with a lower-case p
     * after get and set. Any code looking up the property by accessor name must use that spelling.
     */
    public String getpOrgName() {
        return pOrgName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProcessAduit(String processAduit) {
        this.processAduit = processAduit;
    }

    public void setProcessAduitStr(String processAduitStr) {
        this.processAduitStr = processAduitStr;
    }

    public void setpOrgName(String pOrgName) {
        this.pOrgName = pOrgName;
    }
}
