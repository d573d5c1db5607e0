/*
 * Represents one message-centre item: content, title, time, id and three flags, plus an
 * unread-message count. Every value is a String, so the flags and the count must be interpreted by
 * the code that reads them. Serializable lets an item be passed in serialized form.
 */
package com.minotec.buybalpay.model;

import java.io.Serializable;

public class MessageCenter implements Serializable {
    private String content;
    /**
     * isRead, isTop and isOther are text flags. A null or unexpected value is stored as given.
     */
    private String isRead;
    private String dateTime;
    private String title;
    private String id;
    private String isTop;
    private String isOther;
    /**
     * The count is a String. Arithmetic on it requires parsing first, and an empty or null value
     * would fail a parse.
     */
    private String  unreadMsgCount;

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getId() {
        return id;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getTitle() {
        return title;
    }

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadMsgCount(String unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
