/*
 * Bean for a news item, built on BaseADEntity and marked Serializable. Every String getter maps
 * null to "", and every setter returns this, so several setters can be chained in one expression.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsEntity extends BaseADEntity implements Serializable {
    private int id;
    private String title;
    private String content;
    private String tags;

    /**
     * Gson reads and writes this field under the JSON key pub_time, not pubTime; renaming the Java
     * field is harmless, but changing the annotation breaks the mapping.
     */
    @SerializedName("pub_time")
    private String pubTime;

    private String img;

    public int getId() {
        return id;
    }

    public NewsEntity setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public NewsEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public NewsEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public NewsEntity setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getPubTime() {
        return pubTime == null ? "" : pubTime;
    }

    public NewsEntity setPubTime(String pubTime) {
        this.pubTime = pubTime;
        return this;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public NewsEntity setImg(String img) {
        this.img = img;
        return this;
    }
}
