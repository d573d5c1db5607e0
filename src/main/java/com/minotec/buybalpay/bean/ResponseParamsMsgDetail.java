/*
 * Carries one message's title, time and body as Strings, stored as received.
 */
package com.minotec.buybalpay.bean;

/**
 * Message detail reply.
 */
public class ResponseParamsMsgDetail extends BaseResponseParams {
    private String title;
    /**
     * No format is enforced on this text. Text order matches time order only for fixed-width
     * formats, so parse it before comparing or sorting.
     */
    private String dateTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
