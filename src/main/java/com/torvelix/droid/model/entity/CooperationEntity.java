/*
 * Models a result made of a count and a list of ListBean items decoded by Gson. Each item carries
 * text, int ids and times, contact details and images. Fields with @SerializedName read snake_case
 * keys, and the rest read their own names. Most String getters turn null into "", and getImages
 * turns null into an empty list, while the outer getList returns null as it is.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CooperationEntity implements Serializable {
    /**
     * count is stored separately from list. Nothing here keeps it equal to list.size(), so the
     * list can hold fewer entries than count says.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Unlike the other getters in this file, this returns null when the list was never set or the
     * JSON had none. Check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Gson also fills any fields BaseADEntity declares from the same JSON object. No
     * serialVersionUID is declared, so changing this class's fields breaks reading copies
     * serialized earlier.
     */
    public static class ListBean extends BaseADEntity implements Serializable {
        /**
         * date and word start as "" and keep that value when their keys are absent. Gson builds
         * ListBean through its no-argument constructor, which runs these initializers. An explicit
         * JSON null still sets them to null.
         */
        private String date = "";
        private String word = "";
        @SerializedName("share_url")
        private String shareUrl;
        /**
         * Absent keys leave id and uid at 0, and a value beyond int range fails the parse.
         */
        private int id;
        private int uid;
        private String title;
        private String content;
        @SerializedName("comment_num")
        private int commentNum;
        private String remark;
        /**
         * Held as an int in whatever unit the JSON uses. A value above 2147483647 makes Gson fail
         * rather than wrap around.
         */
        @SerializedName("create_time")
        private int createTime;
        /**
         * img_list is kept as one string, separate from the images list. Neither is derived from
         * the other here.
         */
        @SerializedName("img_list")
        private String imgList;
        private int type;
        private String money;
        private String avatar;
        private String contact;
        private String industry;
        private String author;
        private String phone;
        private String wechat;
        @SerializedName("pub_date")
        private String pubDate;
        @SerializedName("show_image")
        private String showImage;
        private String area;
        private List<String> images;

        /**
         * getWord, like getData, returns its field with no null fallback, so it relies on the ""
         * initializer. setWord and setData return void, which ends a chain of the other setters.
         */
        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * getData and setData read and write the date field, whose JSON key is date. After
         * setData(null), getData returns null rather than "".
         */
        public String getData() {
            return date;
        }

        public void setData(String date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns this, so calls chain. For example, new ListBean().setId(7).setTitle("t") leaves
         * id 7 and title "t".
         */
        public ListBean setId(int id) {
            this.id = id;
            return this;
        }

        public int getUid() {
            return uid;
        }

        public ListBean setUid(int uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Returns "" for null, so a missing title shows as empty text. Every String getter below
         * follows the same rule.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public ListBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public ListBean setContent(String content) {
            this.content = content;
            return this;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public ListBean setCommentNum(int commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public ListBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public int getCreateTime() {
            return createTime;
        }

        public ListBean setCreateTime(int createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getImgList() {
            return imgList == null ? "" : imgList;
        }

        public ListBean setImgList(String imgList) {
            this.imgList = imgList;
            return this;
        }

        public int getType() {
            return type;
        }

        public ListBean setType(int type) {
            this.type = type;
            return this;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public ListBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public ListBean setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public String getContact() {
            return contact == null ? "" : contact;
        }

        public ListBean setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public ListBean setIndustry(String industry) {
            this.industry = industry;
            return this;
        }

        public String getAuthor() {
            return author == null ? "" : author;
        }

        public ListBean setAuthor(String author) {
            this.author = author;
            return this;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public ListBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getWechat() {
            return wechat == null ? "" : wechat;
        }

        public ListBean setWechat(String wechat) {
            this.wechat = wechat;
            return this;
        }

        public String getPubDate() {
            return pubDate == null ? "" : pubDate;
        }

        public ListBean setPubDate(String pubDate) {
            this.pubDate = pubDate;
            return this;
        }

        public String getShowImage() {
            return showImage == null ? "" : showImage;
        }

        public ListBean setShowImage(String showImage) {
            this.showImage = showImage;
            return this;
        }

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public ListBean setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public ListBean setArea(String area) {
            this.area = area;
            return this;
        }

        /**
         * Returns a new empty list when images is null, so anything added to that result is not
         * stored in the item. When images is set, the stored list itself comes back and changes to
         * it do stick.
         */
        public List<String> getImages() {
            return images == null ? new ArrayList<>() : images;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list
         * therefore show through getImages.
         */
        public ListBean setImages(List<String> images) {
            this.images = images;
            return this;
        }
    }
}
