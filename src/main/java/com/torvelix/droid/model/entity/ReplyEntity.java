/*
 * Represents one comment with its author details, reply count and a nested list of reply details,
 * filled from JSON through Gson, which maps snake_case keys such as art_id and reply_list onto
 * camelCase fields. String getters and getDetailList replace null with an empty value so display
 * code needs no null checks. Int and long getters return the stored numbers as is.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 评论信息
 */
public class ReplyEntity implements Serializable {

    private int uid;
    private int id;
    @SerializedName("art_id")
    private int artId;
    private String comment;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("nick_name")
    private String nickName;
    private String avatar;
    @SerializedName("is_mine")
    private int isMine;
    @SerializedName("is_author")
    private int isAuthor;
    @SerializedName("reply_num")
    private int replyNum;
    @SerializedName("reply_list")
    private List<ReplyDetailEntity> detailList;

    public List<ReplyDetailEntity> getDetailList() {
        // When no list is stored, a fresh empty ArrayList is returned and the field stays null, so
        // items added to that returned list are not kept. A stored list is returned itself, and
        // edits to it do change this entity.
        if (detailList == null) {
            return new ArrayList<>();
        } else
            return detailList;
    }

    public int getArtId() {
        return artId;
    }

    public void setArtId(int artId) {
        this.artId = artId;
    }

    public void setDetailList(List<ReplyDetailEntity> detailList) {
        this.detailList = detailList;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        if (comment == null) {
            return "";
        } else
            return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The timestamp is passed through as the raw long; nothing here converts it or checks its
     * unit.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        } else
            return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        if (avatar == null) {
            return "";
        } else
            return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    @Override
    public String toString() {
        // The reply detail list is left out of this text, and string fields are printed raw, so
        // null shows as null rather than the empty string the getters return.
        return "ReplyEntity{" +
                "uid=" + uid +
                ", id=" + id +
                ", artId=" + artId +
                ", comment='" + comment + '\'' +
                ", createTime=" + createTime +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isMine=" + isMine +
                ", isAuthor=" + isAuthor +
                ", replyNum=" + replyNum +
                '}';
    }
}
