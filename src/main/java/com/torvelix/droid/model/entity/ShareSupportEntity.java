/*
 * Holds one page of share records with its paging counters. The outer class keeps the current and
 * total page numbers, the page size, the current and total item counts, and a list of DataBean
 * rows. Each row holds a state, a title, two ids and a list of phoneEntity values. Setters return
 * the same object so values can be chained, and the list and string getters return an empty value
 * in place of null so callers can iterate or display without null checks. All three classes are
 * Serializable, so an instance can be passed where Java serialization is used.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareSupportEntity implements Serializable {

    /**
     * Counters are stored exactly as set and no setter relates one to another, so the caller keeps
     * page and item numbers consistent; each reads as 0 until set.
     */
    private int nowPageNum;
    private int totalPageNum;
    private int pageSize;
    private int nowItemCount;
    private int totalItemCount;
    private List<DataBean> data;

    public int getNowPageNum() {
        return nowPageNum;
    }

    public ShareSupportEntity setNowPageNum(int nowPageNum) {
        this.nowPageNum = nowPageNum;
        return this;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public ShareSupportEntity setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ShareSupportEntity setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getNowItemCount() {
        return nowItemCount;
    }

    public ShareSupportEntity setNowItemCount(int nowItemCount) {
        this.nowItemCount = nowItemCount;
        return this;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public ShareSupportEntity setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
        return this;
    }

    /**
     * When no list has been set, each call returns a fresh empty list, so items added to it are
     * not kept by this object and only setData stores a list; once a list is set, that list itself
     * is returned and changes to it show here.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public ShareSupportEntity setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    /**
     * One share row: list and string getters substitute an empty list or empty string for null,
     * while state is a plain int that stays 0 until set.
     */
    public static class DataBean implements Serializable {
        /**
         * phones : [{"phone":"xxxx"},{"phone":"xxxx"},{"phone":"xxxx"}]
         * state : 1
         * title : xxxxxxxxx
         * shareId : xxxxxxx
         * zbId : id
         */

        private List<phoneEntity> phones;
        private int state;
        private String title;
        private String shareId;
        private String zbId;

        public List<phoneEntity> getPhones() {
            return phones == null ? new ArrayList<>() : phones;
        }

        public DataBean setPhones(List<phoneEntity> phones) {
            this.phones = phones;
            return this;
        }

        public int getState() {
            return state;
        }

        public DataBean setState(int state) {
            this.state = state;
            return this;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public DataBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getShareId() {
            return shareId == null ? "" : shareId;
        }

        public DataBean setShareId(String shareId) {
            this.shareId = shareId;
            return this;
        }

        public String getZbId() {
            return zbId == null ? "" : zbId;
        }

        public DataBean setZbId(String zbId) {
            this.zbId = zbId;
            return this;
        }

        /**
         * Wraps a single phone value; getPhone returns an empty string when none was set.
         */
        public static class phoneEntity implements Serializable {
            /**
             * phone : xxxx
             */

            private String phone;

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public phoneEntity setPhone(String phone) {
                this.phone = phone;
                return this;
            }
        }
    }
}
