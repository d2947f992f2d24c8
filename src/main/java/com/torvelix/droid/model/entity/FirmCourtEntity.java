/*
 * Describes one court notice bound by Gson, with publish_date and notice_type renamed to camel
 * case. Getters return an empty string for null, and setters return the instance for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmCourtEntity implements Serializable {


    private String person;
    private String court;
    /**
     * Maps the key publish_date; the date is kept as the raw string.
     */
    @SerializedName("publish_date")
    private String publishDate;
    @SerializedName("notice_type")
    private String noticeType;
    private String content;

    /**
     * Null becomes ""; an empty value passes through unchanged.
     */
    public String getPerson() {
        return person == null ? "" : person;
    }

    public FirmCourtEntity setPerson(String person) {
        this.person = person;
        return this;
    }

    public String getCourt() {
        return court == null ? "" : court;
    }

    public FirmCourtEntity setCourt(String court) {
        this.court = court;
        return this;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public FirmCourtEntity setPublishDate(String publishDate) {
        this.publishDate = publishDate;
        return this;
    }

    public String getNoticeType() {
        return noticeType == null ? "" : noticeType;
    }

    public FirmCourtEntity setNoticeType(String noticeType) {
        this.noticeType = noticeType;
        return this;
    }

    /**
     * Like the other getters, it substitutes "" only for null and returns any other text as
     * stored.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public FirmCourtEntity setContent(String content) {
        this.content = content;
        return this;
    }
}
