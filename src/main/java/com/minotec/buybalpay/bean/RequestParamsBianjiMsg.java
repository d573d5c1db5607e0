/*
 * Request bean that adds phoneNum, idlist and type to BaseRequestParams. All three are strings and
 * null until set.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsBianjiMsg extends BaseRequestParams {
    private String phoneNum;
    /**
     * A single String, so any list of ids travels as one text value that the caller builds.
     */
    private String idlist;
    private String type;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIdlist() {
        return idlist;
    }

    public void setIdlist(String idlist) {
        this.idlist = idlist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
