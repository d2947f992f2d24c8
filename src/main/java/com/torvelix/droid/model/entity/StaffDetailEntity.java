/*
 * Carries the detail record of one registered staff member as read from JSON: id, province,
 * company, name, registration and certificate numbers, dates, major, qualification, level,
 * registration type, a company hash key and a bid count. The @SerializedName values tie snake_case
 * JSON keys such as reg_no and bid_num to camelCase fields, so a field can be renamed freely while
 * the annotation value must keep matching the server key. Most string getters return an empty
 * string for null so views can show them directly.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class StaffDetailEntity {
    /**
     * id, level and bidNum are int, so a key absent from the JSON leaves them at 0 rather than
     * null.
     */
    private int id;
    private String province;
    private String company;
    private String username;
    @SerializedName("reg_no")
    private String regNo;
    @SerializedName("cert_no")
    private String certNo;
    @SerializedName("pub_date")
    private String pubDate;
    private String major;
    @SerializedName("end_date")
    private String endDate;
    private String qualification;
    private int level;
    @SerializedName("reg_type")
    private String regType;
    @SerializedName("company_md5")
    private String companyMD5;
    @SerializedName("bid_num")
    private int bidNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRegNo() {
        return regNo == null ? "" : regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getCertNo() {
        return certNo == null ? "" : certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getMajor() {
        return major == null ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getQualification() {
        return qualification == null ? "" : qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRegType() {
        return regType == null ? "" : regType;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    /**
     * Unlike the other string getters this returns the stored value unchanged, so it is null when
     * company_md5 was absent from the parsed JSON.
     */
    public String getCompanyMD5() {
        return companyMD5;
    }

    public void setCompanyMD5(String companyMD5) {
        this.companyMD5 = companyMD5;
    }

    public int getBidNum() {
        return bidNum;
    }

    /**
     * This is the only setter in the class that returns the object, so it alone can be chained;
     * every other setter returns void.
     */
    public StaffDetailEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }
}
