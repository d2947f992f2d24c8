/*
 * Holds a list of qualification records read from JSON. The outer class wraps a list of ListBean
 * rows; each row extends BaseADEntity and adds the company, a book name, name, code, content,
 * dates, issuing authority, level, region, remark, qualification type, a company hash key, a bid
 * count and keyword data. @SerializedName ties the server keys to the fields, and row setters
 * return the row so values can be chained. Most string getters return an empty string for null,
 * but the list getters and four string getters return the stored value, so those can be null.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZiZhiEntity implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the stored list as is, so it is null when the list key was absent, and changes to
     * the returned list act on this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Inherits from BaseADEntity, so a row can be handled wherever that type is expected.
     */
    public static class ListBean extends BaseADEntity implements Serializable {

        /**
         * The JSON key name_id fills id, so getId and setId carry that key's value rather than a
         * key named id.
         */
        @SerializedName("name_id")
        private String id;
        @SerializedName("book_name")
        private String bookName;
        private String company;
        private String name;
        private String code;
        private String content;
        @SerializedName("opening_time")
        private String openingTime;
        @SerializedName("company_md5")
        private String companyMd5;
        /**
         * The key keyWords fills word as a single string, while ikWord below has no annotation and
         * is read from a key of its own name as a list of strings.
         */
        @SerializedName("keyWords")
        private String word;
        /**
         * bidNum is an int, so an absent bid_num reads as 0.
         */
        @SerializedName("bid_num")
        private int bidNum;
        @SerializedName("licence_issuing_authority")
        private String licenceIssuingAuthority;
        private List<String> ikWord;
        /**
         * opening_time and opening_date are separate keys kept in separate fields, both as raw
         * strings.
         */
        @SerializedName("opening_date")
        private String openingDate;
        private String level;
        private String region;
        private String remark;
        @SerializedName("types_of_qualifications")
        private String typesOfQualifications;//资质类别 ：A
        @SerializedName("effective_at")
        private String effectiveAt;

        public String getId() {
            return id == null ? "" : id;
        }

        public ListBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getBookName() {
            return bookName == null ? "" : bookName;
        }

        public ListBean setBookName(String bookName) {
            this.bookName = bookName;
            return this;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public ListBean setCompany(String company) {
            this.company = company;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public ListBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public ListBean setCode(String code) {
            this.code = code;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public ListBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public ListBean setRegion(String region) {
            this.region = region;
            return this;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public ListBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getTypesOfQualifications() {
            return typesOfQualifications == null ? "" : typesOfQualifications;
        }

        public ListBean setTypesOfQualifications(String typesOfQualifications) {
            this.typesOfQualifications = typesOfQualifications;
            return this;
        }

        public String getEffectiveAt() {
            return effectiveAt == null ? "" : effectiveAt;
        }

        public ListBean setEffectiveAt(String effectiveAt) {
            this.effectiveAt = effectiveAt;
            return this;
        }

        public String getOpeningDate() {
            return openingDate == null ? "" : openingDate;
        }

        public ListBean setOpeningDate(String openingDate) {
            this.openingDate = openingDate;
            return this;
        }

        public String getCompanyMd5() {
            return companyMd5 == null ? "" : companyMd5;
        }

        public ListBean setCompanyMd5(String companyMd5) {
            this.companyMd5 = companyMd5;
            return this;
        }

        public String getWord() {
            return word == null ? "" : word;
        }

        public ListBean setWord(String word) {
            this.word = word;
            return this;
        }

        public int getBidNum() {
            return bidNum;
        }

        public ListBean setBidNum(int bidNum) {
            this.bidNum = bidNum;
            return this;
        }

        /**
         * From here down, the getters for authority, opening time, level and ikWord return the
         * stored value, so each can be null where the getters above return an empty string.
         */
        public String getLicenceIssuingAuthority() {
            return licenceIssuingAuthority;
        }

        public ListBean setLicenceIssuingAuthority(String licenceIssuingAuthority) {
            this.licenceIssuingAuthority = licenceIssuingAuthority;
            return this;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public ListBean setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
            return this;
        }

        public String getLevel() {
            return level;
        }

        public ListBean setLevel(String level) {
            this.level = level;
            return this;
        }

        /**
         * Returns the stored list itself, or null when unset; no empty list is substituted, unlike
         * the list getters in ShareSupportEntity.
         */
        public List<String> getIkWord() {
            return ikWord;
        }

        public ListBean setIkWord(List<String> ikWord) {
            this.ikWord = ikWord;
            return this;
        }
    }



}
