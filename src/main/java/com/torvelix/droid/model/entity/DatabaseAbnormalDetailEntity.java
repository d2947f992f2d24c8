/*
 * Holds one company's detail record, which Gson maps from snake_case JSON keys such as
 * company_name or time_included onto camelCase fields. Every String getter swaps null for an empty
 * String, so display code can use the values directly. Most setters return this for chaining, but
 * setArea and setMd5 return void, so a chain must end at them. The class is Serializable, and each
 * of its fields is a String or an int.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DatabaseAbnormalDetailEntity implements Serializable {

    @SerializedName("company_name")
    private String companyName;
    private String state;
    @SerializedName("reason_removal")
    private String reasonRemoval;
    @SerializedName("reason_included")
    private String reasonIncluded;
    @SerializedName("judgment_authority")
    private String judgmentAuthority;
    private String grade;
    /**
     * Inclusion and removal times are kept as raw Strings; nothing here parses them as dates or
     * checks their order.
     */
    @SerializedName("time_included")
    private String timeIncluded;
    @SerializedName("time_removal")
    private String timeRemoval;
    /**
     * companyMd5 and md5 are separate fields read from the keys company_md5 and md5, and their
     * getters treat each one on its own.
     */
    @SerializedName("company_md5")
    private String companyMd5;
    /**
     * bidNum is a primitive int, so an absent bid_num key leaves 0, which cannot be told apart
     * from a 0 that was actually sent.
     */
    @SerializedName("bid_num")
    private int bidNum;
    private String area;
    private String md5;


    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public DatabaseAbnormalDetailEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public DatabaseAbnormalDetailEntity setState(String state) {
        this.state = state;
        return this;
    }

    public String getReasonRemoval() {
        return reasonRemoval == null ? "" : reasonRemoval;
    }

    public DatabaseAbnormalDetailEntity setReasonRemoval(String reasonRemoval) {
        this.reasonRemoval = reasonRemoval;
        return this;
    }

    public String getReasonIncluded() {
        return reasonIncluded == null ? "" : reasonIncluded;
    }

    public DatabaseAbnormalDetailEntity setReasonIncluded(String reasonIncluded) {
        this.reasonIncluded = reasonIncluded;
        return this;
    }

    public String getJudgmentAuthority() {
        return judgmentAuthority == null ? "" : judgmentAuthority;
    }

    public DatabaseAbnormalDetailEntity setJudgmentAuthority(String judgmentAuthority) {
        this.judgmentAuthority = judgmentAuthority;
        return this;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public DatabaseAbnormalDetailEntity setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public String getTimeIncluded() {
        return timeIncluded == null ? "" : timeIncluded;
    }

    public DatabaseAbnormalDetailEntity setTimeIncluded(String timeIncluded) {
        this.timeIncluded = timeIncluded;
        return this;
    }

    public String getTimeRemoval() {
        return timeRemoval == null ? "" : timeRemoval;
    }

    public DatabaseAbnormalDetailEntity setTimeRemoval(String timeRemoval) {
        this.timeRemoval = timeRemoval;
        return this;
    }

    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    public DatabaseAbnormalDetailEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public int getBidNum() {
        return bidNum;
    }

    public DatabaseAbnormalDetailEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    /**
     * Returns void, unlike most setters here, so setCompanyName(x).setArea(y) compiles, but
     * nothing can be chained after setArea.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
