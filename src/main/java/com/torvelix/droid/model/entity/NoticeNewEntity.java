/*
 * Wraps a list of NoticeBean records, each holding text, routing, id, status and time fields.
 * Getters for content, title, route, url, imgRes, detailId and companyName turn null into "",
 * while the rest return the stored value, so citys, users, cates, addUser and pushType can come
 * back null. Setters return the bean itself for chaining. Only route and imgRes are renamed for
 * JSON, to appGo and image; every other field is matched by its own name.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeNewEntity {

    /**
     * Package-private rather than private, so other classes in this package can read or replace it
     * directly and bypass the accessors; it is null until set.
     */
    List<NoticeBean> list;

    public List<NoticeBean> getList() {
        return list;
    }

    /**
     * Keeps the passed reference, so later changes to the caller's list show through getList.
     */
    public void setList(List<NoticeBean> list) {
        this.list = list;
    }


    /**
     * Static, so instances exist without an enclosing NoticeNewEntity; it carries more fields than
     * NoticeEntity and uses the key appGo where NoticeEntity uses app_go.
     */
    public static class NoticeBean {
        private int id;
        private int type;
        private int platform;
        private String title;
        private String content;
        /**
         * The three time fields are primitive long, so each missing one reads 0, and no conversion
         * to a date is done here.
         */
        private long pushTime;
        private String addUser;
        private int status;
        private long createTime;
        private long updateTime;
        private String cates;
        private String citys;
        /**
         * Bound to appGo in JSON; a payload using app_go, as NoticeEntity expects, would leave
         * this null, and getRoute would then return "".
         */
        @SerializedName("appGo")
        private String route;
        private String url;
        private String users;
        private int pushUserNum;
        private String pushType;
        private String detailId;
        @SerializedName("image")
        private String imgRes;
        private String companyName;

        public int getId() {
            return id;
        }

        public NoticeBean setId(int id) {
            this.id = id;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public NoticeBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public NoticeBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getRoute() {
            return route == null ? "" : route;
        }

        public NoticeBean setRoute(String route) {
            this.route = route;
            return this;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public NoticeBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getImgRes() {
            return imgRes == null ? "" : imgRes;
        }

        public NoticeBean setImgRes(String imgRes) {
            this.imgRes = imgRes;
            return this;
        }

        public String getDetailId() {
            return detailId == null ? "" : detailId;
        }

        public NoticeBean setDetailId(String detailId) {
            this.detailId = detailId;
            return this;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public NoticeBean setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        /**
         * The int fields platform, type, status and pushUserNum read 0 when absent, which cannot
         * be told apart from an explicit 0.
         */
        public int getPlatform() {
            return platform;
        }

        public NoticeBean setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public int getType() {
            return type;
        }

        public NoticeBean setType(int type) {
            this.type = type;
            return this;
        }

        public String getCitys() {
            // Unlike the text getters above, returns the raw value, so callers must handle null.
            return citys;
        }

        public NoticeBean setCitys(String citys) {
            this.citys = citys;
            return this;
        }

        public String getUsers() {
            return users;
        }

        public NoticeBean setUsers(String users) {
            this.users = users;
            return this;
        }

        public String getCates() {
            return cates;
        }

        public NoticeBean setCates(String cates) {
            this.cates = cates;
            return this;
        }

        public String getAddUser() {
            return addUser;
        }

        public NoticeBean setAddUser(String addUser) {
            this.addUser = addUser;
            return this;
        }

        public long getPushTime() {
            return pushTime;
        }

        public NoticeBean setPushTime(long pushTime) {
            this.pushTime = pushTime;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public NoticeBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public NoticeBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public NoticeBean setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public int getPushUserNum() {
            return pushUserNum;
        }

        public NoticeBean setPushUserNum(int pushUserNum) {
            this.pushUserNum = pushUserNum;
            return this;
        }

        public String getPushType() {
            // Returns the raw value, which may be null, like the other String getters from
            // getCitys onward.
            return pushType;
        }

        public NoticeBean setPushType(String pushType) {
            this.pushType = pushType;
            return this;
        }
    }
}
