/*
 * Read-only serializable record of a message: user name, two int codes, text content and an image
 * string, with every string getter returning an empty string for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CircleMessageEntity implements Serializable {

    private String userName;
    /**
     * Kept as an int, so the getter returns 0 when never set; no unit or format is applied here.
     */
    private int noticeDate;
    private int messageType;
    private String messContent;
    private String img;
    private String content;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getNoticeDate() {
        return noticeDate;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessContent() {
        return messContent == null ? "" : messContent;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
