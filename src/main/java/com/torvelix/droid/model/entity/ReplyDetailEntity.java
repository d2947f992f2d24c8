/*
 * Reply record with name, avatar, comment and replyUser strings and int ids; only id, artId and
 * uid can change after creation, through their setters, and every String getter maps null to
 * empty.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ReplyDetailEntity implements Serializable {

    private String name;
    private int id;
    private int artId;
    private int uid;
    private String avatar;
    /**
     * Held as an int, so it caps at 2147483647.
     */
    private int createTime;
    private String comment;
    private String replyUser;
    /**
     * isAuthor and isMine are ints, not booleans; this class gives no meaning to their values and
     * returns 0 when they are unset.
     */
    private int isAuthor;
    private int isMine;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArtId() {
        return artId;
    }

    public void setArtId(int artId) {
        this.artId = artId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getReplyUser() {
        return replyUser == null ? "" : replyUser;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsMine() {
        return isMine;
    }
}
