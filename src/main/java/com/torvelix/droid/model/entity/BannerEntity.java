/*
 * Holds five text fields for a banner item with no @SerializedName, so a Gson parse would match
 * keys to the field names; getters return an empty string for null, and the setters return void,
 * so unlike the neighbouring entities they cannot be chained.
 */
package com.torvelix.droid.model.entity;

/**
 * 头部广告
 */
public class BannerEntity {

    private String title;
    private String link;
    private String url;
    private String bg;
    private String img;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBg() {
        return bg == null ? "" : bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
