/*
 * Holds title and content text plus a canShow Boolean initialised to true, with void setters and
 * empty-string fallbacks on the text getters.
 */
package com.torvelix.droid.model.entity;

/**
 * 发布信息
 */
public class BidPubEntity {

    private String title;

    private String content;

    private Boolean canShow = true; //是否可显示

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Has no null fallback, so after setCanShow(null) it returns null, and unboxing that result
     * throws NullPointerException.
     */
    public Boolean getCanShow() {
        return canShow;
    }

    public void setCanShow(Boolean canShow) {
        this.canShow = canShow;
    }
}
