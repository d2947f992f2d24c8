/*
 * Holds the detail of one demand record. Gson fills the fields, and @SerializedName maps
 * snake_case JSON keys such as "comment_num" onto the camelCase fields. Most String getters turn a
 * missing (null) value into an empty string, and getImages turns a missing list into an empty one,
 * so callers can usually skip null checks; getUser is the one getter that passes null through.
 * Because the class is Serializable, Java serialization can write an instance out whole, and that
 * works only while every field type stays serializable too.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-arg one leaves Strings and the list null
 * and numbers at 0 until Gson or the setters fill them.
 */
public class DemandTypeDetailEntity implements Serializable {

    @SerializedName("data_type")
    private String dataType;
    private String id;
    @SerializedName("p_id")
    private String pId;
    private int uid;
    private String content;
    @SerializedName("comment_num")
    private int commentNum;
    private String remark;
    /**
     * Kept as a raw long, while pubDate stays the String it arrived as; nothing here converts one
     * into the other.
     */
    @SerializedName("create_time")
    private long createTime;
    /**
     * The JSON "img_list" value is kept as a single String, separate from the images list; the two
     * fields are never synchronised with each other.
     */
    @SerializedName("img_list")
    private String imgList;
    private int type;
    private String avatar;
    private String author;
    @SerializedName("show_image")
    private String showImage;
    @SerializedName("share_url")
    private String shareUrl;
    private List<String> images;

    private String area;

    private String phone;

    private String wechat;
    @SerializedName("pub_date")
    private String pubDate;
    private String title;
    /**
     * Held as an int, not a boolean, so a record whose JSON lacks "is_buy" reads back as 0.
     */
    @SerializedName("is_buy")
    private int isBuy;
    private String brand;
    private String url;
    private String word;
    private String user;

    public String getDataType() {
        // Returns "" rather than null; every String getter in this class except getUser uses the
        // same fallback.
        return dataType == null ? "" : dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor keeps the lowercase p of the field name (getpId/setpId), so callers must use
     * exactly this spelling.
     */
    public String getpId() {
        return pId == null ? "" : pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getImgList() {
        return imgList == null ? "" : imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShowImage() {
        return showImage == null ? "" : showImage;
    }

    /**
     * Unlike the other setters, this one returns this, so a chain can start here, e.g. new
     * DemandTypeDetailEntity().setShowImage(u).setTitle(t), with the void setter placed last.
     */
    public DemandTypeDetailEntity setShowImage(String showImage) {
        this.showImage = showImage;
        return this;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getImages() {
        // When the list is unset, each call returns a fresh empty list that is never stored, so
        // items added to it are lost; attach a list through setImages instead.
        return images == null ? new ArrayList<>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getUser() {
        // Returns the field as is, so the result is null when no user was set or parsed.
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
