/*
 * Holds a list of record rows, each a ListBean of int and long fields plus a name. The ListBean
 * setters return the bean, so calls can be chained. ListBean is a non-static inner class, so each
 * row needs an enclosing ExRecordEntity instance, created as outer.new ListBean().
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class ExRecordEntity {

    /**
     * Has package-private access, so code in the same package can read or replace it directly
     * without the accessors. It is null until set.
     */
    List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public class ListBean {

        private int id;

        public int getId() {
            return id;
        }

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
         * The accessor names follow the field spelling pakId exactly.
         */
        public int getPakId() {
            return pakId;
        }

        public ListBean setPakId(int pakId) {
            this.pakId = pakId;
            return this;
        }

        public int getCount() {
            return count;
        }

        public ListBean setCount(int count) {
            this.count = count;
            return this;
        }

        public int getDay() {
            return day;
        }

        public ListBean setDay(int day) {
            this.day = day;
            return this;
        }

        /**
         * vipTime and createTime are longs, while the other numeric fields are ints.
         */
        public long getVipTime() {
            return vipTime;
        }

        public ListBean setVipTime(long vipTime) {
            this.vipTime = vipTime;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public ListBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public ListBean setStatus(int status) {
            this.status = status;
            return this;
        }

        /**
         * These fields are declared after their accessors; Java allows this, since field order
         * does not affect access.
         */
        private int uid;
        private int pakId;
        private int count;
        private int day;
        private long vipTime;
        private long createTime;
        private int status;

        public String getName() {
            // The only getter here with a null guard; it returns "" when no name was set.
            return name == null ? "" : name;
        }

        public ListBean setName(String name) {
            this.name = name;
            return this;
        }

        private String name;

    }
}
