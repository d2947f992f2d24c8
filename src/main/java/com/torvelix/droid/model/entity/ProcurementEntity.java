/*
 * Holds one procurement entry whose fields are all Strings. Every getter returns an empty string
 * instead of null, so callers can use the values without null checks, while the setters store null
 * unchanged.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class ProcurementEntity {

    private String id;
    private String area;
    private String title;
    private String brand;
    /**
     * Gson fills this from the pub_date JSON key; the date is kept as text and never parsed here.
     */
    @SerializedName("pub_date")
    private String pubDate;
    private String url;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
