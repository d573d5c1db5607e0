package com.minotec.buybalpay.bean;

/**
 * SMS code reply; isUser "1" means the phone is already registered.
 */
public class ResponseparamsMsg extends BaseResponseParams {
    private String isUser;

    public String getIsUser() {
        return isUser;
    }

    public void setIsUser(String isUser) {
        this.isUser = isUser;
    }
}
