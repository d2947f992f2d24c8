/*
 * Holds one article's detail as read by Gson from JSON, with most fields bound to snake_case keys
 * through @SerializedName and the rest matched by their field names. Text getters turn a missing
 * value into an empty string, int fields read 0 when their key is absent, and every setter except
 * setInfo returns this so calls can be chained. The info field nests a second instance of the same
 * class, so a payload can wrap the detail one level down and a caller reaches it through getInfo.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArtDetailEntity implements Serializable {

    @SerializedName("pub_time")
    private String pubTime;
    private String tags;
    private String title;
    private String content;
    @SerializedName("mp_img")
    private String mpIimg;
    @SerializedName("mp_name")
    private String mpName;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("web_id")
    private int webId;

    /**
     * Read from the snake_case JSON key "cat_id", like its neighbours. Changing the annotation
     * changes which key fills cat_id.
     */
    @SerializedName("cat_id")
    private int cat_id;
    @SerializedName("seo_title")
    private String seoTitle;
    @SerializedName("seo_keyword")
    private String seoKeyword;
    @SerializedName("seo_description")
    private String seoDescription ;
    @SerializedName("dir_name")
    private String dirName;
    @SerializedName("seo_content")
    private String seoContent;

    /**
     * Has no annotation, so it binds to a key named info; since it is the same Serializable type,
     * the whole nested chain is written out when the outer object is serialized.
     */
    private ArtDetailEntity info ;

    public String getPubTime() {
        return pubTime == null ? "" : pubTime;
    }

    public ArtDetailEntity setPubTime(String pubTime) {
        this.pubTime = pubTime;
        return this;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public ArtDetailEntity setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public ArtDetailEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public ArtDetailEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getMpIimg() {
        return mpIimg == null ? "" : mpIimg;
    }

    public ArtDetailEntity setMpIimg(String mpIimg) {
        this.mpIimg = mpIimg;
        return this;
    }

    public String getMpName() {
        return mpName == null ? "" : mpName;
    }

    public ArtDetailEntity setMpName(String mpName) {
        this.mpName = mpName;
        return this;
    }

    public String getCatName() {
        return catName == null ? "" : catName;
    }

    public ArtDetailEntity setCatName(String catName) {
        this.catName = catName;
        return this;
    }

    public int getWebId() {
        return webId;
    }

    public ArtDetailEntity setWebId(int webId) {
        this.webId = webId;
        return this;
    }

    public int getCat_id() {
        return cat_id;
    }

    public ArtDetailEntity setCat_id(int cat_id) {
        this.cat_id = cat_id;
        return this;
    }

    public String getSeoTitle() {
        return seoTitle == null ? "" : seoTitle;
    }

    public ArtDetailEntity setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
        return this;
    }

    public String getSeoKeyword() {
        return seoKeyword == null ? "" : seoKeyword;
    }

    public ArtDetailEntity setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
        return this;
    }

    public String getSeoDescription() {
        return seoDescription == null ? "" : seoDescription;
    }

    public ArtDetailEntity setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
        return this;
    }

    public String getDirName() {
        return dirName == null ? "" : dirName;
    }

    public ArtDetailEntity setDirName(String dirName) {
        this.dirName = dirName;
        return this;
    }

    public String getSeoContent() {
        return seoContent == null ? "" : seoContent;
    }

    public ArtDetailEntity setSeoContent(String seoContent) {
        this.seoContent = seoContent;
        return this;
    }

    /**
     * Returns null when no nested object was set or parsed, unlike the text getters, which fall
     * back to an empty string.
     */
    public ArtDetailEntity getInfo() {
        return info;
    }

    /**
     * Returns void, so it ends a setter chain rather than continuing it.
     */
    public void setInfo(ArtDetailEntity info) {
        this.info = info;
    }
}
