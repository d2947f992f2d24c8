/*
 * Holds one post: user and company text, content, location, an int release time, two int counters,
 * a list of image strings and a list of MessageDtoListEntity entries. The scalar String getters
 * return "" for null, but getId, getImgs and getMessageDtoList return their fields as they are, so
 * they can be null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class HbCricleEntity implements Serializable {

    private String uid;
    private String id;
    private String userName;
    private String companyName;
    private String content;
    private int releaseDate;
    private String location;
    private int thumbCount;
    /**
     * Check for null as well as emptiness before iterating; the getter does not replace a missing
     * list with an empty one.
     */
    private List<MessageDtoListEntity> messageDtoList;
    private List<String> imgs;
    private int ifThumbCount;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getReleaseDate() {
        return releaseDate;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public List<MessageDtoListEntity> getMessageDtoList() {
        return messageDtoList;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIfThumbCount() {
        return ifThumbCount;
    }
}
