/*
 * Base reply holding the result code and message as Strings; the code is never parsed, so compare
 * it as text, e.g. "200".equals(getRespCode()).
 */
package com.minotec.buybalpay.juhe.bean;

/**
 * Common reply of the aggregated pay host; "200" means success.
 */
public class JuBaseResponseParams {
    private String respCode;
    private String respMsg;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
