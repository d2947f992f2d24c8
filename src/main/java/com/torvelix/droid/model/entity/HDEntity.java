/*
 * Holds one record read from JSON, where @SerializedName ties snake_case keys such as art_status,
 * create_time and nick_name to camel-case fields. Renaming one of these fields keeps the mapping,
 * but changing an annotation string breaks it.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class HDEntity {
    @SerializedName("art_status")
    private int artStatus;
    @SerializedName("comment_status")
    private int commentStatus;
    @SerializedName("art_id")
    private int artId;
    private String content;
    /**
     * Kept as a long with no conversion; getCreateTime hands back the raw number, which is 0 when
     * the key is absent.
     */
    @SerializedName("create_time")
    private long createTime;
    private String avatar;
    @SerializedName("nick_name")
    private String name;
    private String tip;

    public int getArtStatus() {
        return artStatus;
    }

    public void setArtStatus(int artStatus) {
        this.artStatus = artStatus;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getArtId() {
        return artId;
    }

    public void setArtId(int artId) {
        this.artId = artId;
    }

    /**
     * Each string getter here turns null into an empty string, so an absent content, avatar,
     * nick_name or tip key reaches callers as "". The int and long fields have no such handling
     * and simply read 0 when their keys are missing.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
