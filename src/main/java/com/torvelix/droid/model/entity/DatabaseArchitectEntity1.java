/*
 * Wraps a list of ListBean rows, each extending BaseADEntity, which Gson fills from a JSON object
 * that has a list key. ListBean's String getters swap null for an empty String, and its setters
 * return this for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatabaseArchitectEntity1 implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the stored list directly, so it is null when the list key was absent; callers should
     * check for null before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseADEntity {

        private String major;
        private String id;
        private String username;
        /**
         * The annotation names the same key as the field, so reg_no maps exactly as it would
         * without the annotation.
         */
        @SerializedName("reg_no")
        private String reg_no;
        private String province;
        /**
         * level is a primitive int, so a missing level key leaves 0.
         */
        private int level;
        /**
         * grate has no annotation, so Gson reads it from a key named grate.
         */
        private String grate;

        public String getMajor() {
            return major == null ? "" : major;
        }

        public ListBean setMajor(String major) {
            this.major = major;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public ListBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public ListBean setUsername(String username) {
            this.username = username;
            return this;
        }

        public String getReg_no() {
            return reg_no == null ? "" : reg_no;
        }

        public ListBean setReg_no(String reg_no) {
            this.reg_no = reg_no;
            return this;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public ListBean setProvince(String province) {
            this.province = province;
            return this;
        }

        public int getLevel() {
            return level;
        }

        public ListBean setLevel(int level) {
            this.level = level;
            return this;
        }

        public String getGrate() {
            return grate == null ? "" : grate;
        }

        public ListBean setGrate(String grate) {
            this.grate = grate;
            return this;
        }
    }
}
