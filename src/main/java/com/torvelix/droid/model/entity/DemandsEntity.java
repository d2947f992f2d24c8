/*
 * Wraps a list of demand summary records, each held in a ListBean. Every ListBean setter returns
 * the same bean, so several fields can be set in one expression. The outer class only stores the
 * list, and getList returns that stored reference, which is null until it is set. ListBean is a
 * non-static inner class, so each instance belongs to an enclosing DemandsEntity, and code outside
 * must create one as outer.new ListBean().
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class DemandsEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        // Returns null when no list has been set; there is no empty-list fallback here, unlike
        // some ListBean getters.
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields are spread through the class: createTime, updateTime, contact and tid are declared
     * after their accessors. Java allows this, but new fields should be checked against both
     * places.
     */
    public class ListBean {

        private String area;
        /**
         * authTime is an int, while createTime and updateTime are longs.
         */
        private int authTime;
        private String authUser;
        /**
         * The field is spelled cotent, and its accessors are getCotent/setCotent; anything that
         * matches by name must use this spelling.
         */
        private String cotent;
        private int id;
        private String imgList;
        private String industry;
        /**
         * The amount is kept as text, so no numeric parsing or validation happens here.
         */
        private String money;
        private String remark;
        private int commentNum;
        private int status;
        private String title;
        private int type;
        private int uid;
        private String name;
        private String company;


        public int getId() {
            return id;
        }

        /**
         * Returns this for chaining, e.g. bean.setId(3).setTitle("x").setType(1) sets three fields
         * on the same bean.
         */
        public ListBean setId(int id) {
            this.id = id;
            return this;
        }

        public String getTitle() {
            // Only title, area, industry and money fall back to "" when null; the other String
            // getters in this bean can return null.
            return title == null ? "" : title;
        }

        public ListBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public ListBean setArea(String area) {
            this.area = area;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public ListBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        private long createTime;

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public ListBean setIndustry(String industry) {
            this.industry = industry;
            return this;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public ListBean setMoney(String money) {
            this.money = money;
            return this;
        }

        public int getType() {
            return type;
        }

        public ListBean setType(int type) {
            this.type = type;
            return this;
        }

        public int getUid() {
            return uid;
        }

        public ListBean setUid(int uid) {
            this.uid = uid;
            return this;
        }

        public String getCotent() {
            // Returns the raw field, which is null if it was never set.
            return cotent;
        }

        public ListBean setCotent(String cotent) {
            this.cotent = cotent;
            return this;
        }

        public String getImgList() {
            return imgList;
        }

        public ListBean setImgList(String imgList) {
            this.imgList = imgList;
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
            return remark;
        }

        public ListBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getAuthUser() {
            return authUser;
        }

        public ListBean setAuthUser(String authUser) {
            this.authUser = authUser;
            return this;
        }

        public int getAuthTime() {
            return authTime;
        }

        public ListBean setAuthTime(int authTime) {
            this.authTime = authTime;
            return this;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public ListBean setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        private long updateTime;

        public int getStatus() {
            return status;
        }

        public ListBean setStatus(int status) {
            this.status = status;
            return this;
        }

        public String getContact() {
            return contact;
        }

        public ListBean setContact(String contact) {
            this.contact = contact;
            return this;
        }

        private String contact;

        public String getTid() {
            return tid;
        }

        public ListBean setTid(String tid) {
            this.tid = tid;
            return this;
        }

        private String tid;

        public String getName() {
            return name;
        }

        public ListBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getCompany() {
            return company;
        }

        public ListBean setCompany(String company) {
            this.company = company;
            return this;
        }

    }
}
