/*
 * Carries the id and title of a bid being shared. The only constructor takes both values, setters
 * return this for chaining, and getters read null as "".
 */
package com.torvelix.droid.model.entity;

/**
 * description: 分享的招标信息数据
 */
public class ShareBidEntity {
    private String id;
    private String title;

    public ShareBidEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        if (id == null) return "";
        else return id;
    }

    public ShareBidEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        if (title == null) return "";
        else return title;
    }

    public ShareBidEntity setTitle(String title) {
        this.title = title;
        return this;
    }
}
