/*
 * Holds one message: sender uid and name, a reply uid and name, content, an int type and an id.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class MessageDtoListEntity implements Serializable {

    private String replyUid;
    private String uid;
    private int messageType;
    private String userName;
    private String content;
    private String replyUserName;
    private String id;

    public String getReplyUid() {
        return replyUid == null ? "" : replyUid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getReplyUserName() {
        return replyUserName == null ? "" : replyUserName;
    }

    /**
     * The only getter here that returns its field raw, so it can be null; the other String getters
     * give "" for null.
     */
    public String getId() {
        return id;
    }
}
