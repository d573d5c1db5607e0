package com.minotec.buybalpay.bean;

/**
 * Upload reply: the server file name.
 */
public class ResponseParamsUpload extends BaseResponseParams {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
