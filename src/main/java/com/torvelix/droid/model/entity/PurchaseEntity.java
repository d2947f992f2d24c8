/*
 * Holds one purchase request with its brand, area, contact details, timing, comment count and link
 * fields, mapped from snake_case JSON keys through @SerializedName where the names differ. Every
 * setter returns this, so several fields can be filled in one chained expression such as new
 * PurchaseEntity().setTitle(t).setArea(a). Every String getter returns an empty string when its
 * field is null, while the int fields read 0 when never set. It implements Serializable, and since
 * its fields are only Strings and ints an instance can be serialized whole.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我要采购Entity
 */
public class PurchaseEntity implements Serializable {

    /**
     * id and pId are separate String ids taken from the id and p_id keys; nothing here relates one
     * to the other.
     */
    private String id;
    @SerializedName("p_id")
    private String pId;
    private String brand;
    private String area;
    private String user;
    private String title;
    private String phone;
    private String wechat;
    @SerializedName("end_time")
    private String endTime;
    /**
     * createTime and createAt come from two different keys, create_time and create_at, and are
     * both plain ints; this class never converts or compares them.
     */
    @SerializedName("create_time")
    private int createTime;
    @SerializedName("create_at")
    private int createAt;
    private String search;
    private String industry;
    @SerializedName("create_type")
    private int createType;
    /**
     * commentNum is only a stored count; it is not tied to any list of comments in this class.
     */
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("cooperate_id")
    private String cooperateId;
    private String word;
    @SerializedName("pub_date")
    private String pubDate;
    /**
     * url and shareUrl are independent fields from url and share_url; setting one does not change
     * the other.
     */
    private String url;
    private String type;
    private String sign;
    private String content;
    /**
     * is_buy arrives as an int rather than a boolean, so any truth test on it must compare against
     * a number; an absent key leaves it 0.
     */
    @SerializedName("is_buy")
    private int isBuy;
    @SerializedName("share_url")
    private String shareUrl;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Chainable: stores the value, including null, and returns this same instance rather than a
     * copy.
     */
    public PurchaseEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getpId() {
        return pId == null ? "" : pId;
    }

    public PurchaseEntity setpId(String pId) {
        this.pId = pId;
        return this;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public PurchaseEntity setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public PurchaseEntity setArea(String area) {
        this.area = area;
        return this;
    }

    public String getUser() {
        return user == null ? "" : user;
    }

    public PurchaseEntity setUser(String user) {
        this.user = user;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public PurchaseEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public PurchaseEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public PurchaseEntity setWechat(String wechat) {
        this.wechat = wechat;
        return this;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public PurchaseEntity setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public int getCreateTime() {
        return createTime;
    }

    public PurchaseEntity setCreateTime(int createTime) {
        this.createTime = createTime;
        return this;
    }

    public int getCreateAt() {
        return createAt;
    }

    public PurchaseEntity setCreateAt(int createAt) {
        this.createAt = createAt;
        return this;
    }

    public String getSearch() {
        return search == null ? "" : search;
    }

    public PurchaseEntity setSearch(String search) {
        this.search = search;
        return this;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public PurchaseEntity setIndustry(String industry) {
        this.industry = industry;
        return this;
    }

    public int getCreateType() {
        return createType;
    }

    public PurchaseEntity setCreateType(int createType) {
        this.createType = createType;
        return this;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public PurchaseEntity setCommentNum(int commentNum) {
        this.commentNum = commentNum;
        return this;
    }

    public String getCooperateId() {
        return cooperateId == null ? "" : cooperateId;
    }

    public PurchaseEntity setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
        return this;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public PurchaseEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public PurchaseEntity setPubDate(String pubDate) {
        this.pubDate = pubDate;
        return this;
    }

    /**
     * Like the other String getters it returns "" for null, so getContent().isEmpty() is true both
     * when content was never set and when it was set to "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public PurchaseEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public PurchaseEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public PurchaseEntity setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public PurchaseEntity setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        return this;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public PurchaseEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public PurchaseEntity setSign(String sign) {
        this.sign = sign;
        return this;
    }
}
