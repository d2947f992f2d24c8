/*
 * Bean for a notice. String getters return "" instead of null, setters return this for chaining,
 * and several fields are bound through Gson's SerializedName to JSON keys that differ from their
 * Java names.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class NoticeEntity {

    private int id;
    private String content;
    private String title;
    /**
     * Gson maps push_time here; the field is a primitive long, so a notice without that key reads
     * 0.
     */
    @SerializedName("push_time")
    private long PushTime;
    /**
     * route holds the value of the app_go key, and imgRes below holds image; code that reads the
     * JSON keys directly must use those names, not the field names.
     */
    @SerializedName("app_go")
    private String route;
    private String url;
    @SerializedName("image")
    private String imgRes;
    @SerializedName("detail_id")
    private String detailId;
    @SerializedName("company_name")
    private String companyName;

    public int getId() {
        return id;
    }

    public NoticeEntity setId(int id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public NoticeEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public NoticeEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public long getPushTime() {
        return PushTime;
    }

    public NoticeEntity setPushTime(long pushTime) {
        // The field is spelled PushTime with a capital P, so the parameter pushTime does not
        // shadow it and no "this." is needed.
        PushTime = pushTime;
        return this;
    }

    public String getRoute() {
        return route == null ? "" : route;
    }

    public NoticeEntity setRoute(String route) {
        this.route = route;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public NoticeEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getImgRes() {
        return imgRes == null ? "" : imgRes;
    }

    public NoticeEntity setImgRes(String imgRes) {
        this.imgRes = imgRes;
        return this;
    }

    public String getDetailId() {
        return detailId == null ? "" : detailId;
    }

    public NoticeEntity setDetailId(String detailId) {
        this.detailId = detailId;
        return this;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public NoticeEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }
}
