/*
 * Request bean that adds mchntId, promotersId and fileName to BaseRequestParams. All three are
 * plain strings, null until set.
 */
package com.minotec.buybalpay.bean;

public class RequestParamsGetImaData extends BaseRequestParams {
    private String mchntId; //商户号
    private String promotersId; //推广员Id
    private String fileName; //文件名

    public String getMchntId() {
        return mchntId;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
