/*
 * Carries the personal details entered at registration, with Gson mapping the JSON keys job,
 * people_id and name onto differently named fields. Getters turn missing values into empty strings
 * so callers can display them directly, while toString prints the raw stored fields.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description: 注册个人信息
 */
public class RegUserEntity implements Serializable {
    //职务
    @SerializedName("job")
    private String partnerDuty;
    @SerializedName("people_id")
    private String companyId;
    @SerializedName("name")
    private String partnerName;
    //所在公司
    private String company;

    public String getPartnerDuty() {
        // A stored "-" is treated like null and read back as "". The same rule holds for companyId
        // and partnerName, but getCompany only maps null.
        if (partnerDuty == null || partnerDuty.equals("-")) {
            return "";
        } else {
            return partnerDuty;
        }
    }

    public void setPartnerDuty(String partnerDuty) {
        this.partnerDuty = partnerDuty;
    }

    public String getCompanyId() {
        if (companyId == null || companyId.equals("-")) {
            return "";
        } else {
            return companyId;
        }
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPartnerName() {
        if (partnerName == null || partnerName.equals("-")) {
            return "";
        } else {
            return partnerName;
        }
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getCompany() {
        if (company == null) {
            return "";
        } else {
            return company;
        }
    }

    /**
     * Unlike the other setters, this one returns this so calls can be chained.
     */
    public RegUserEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null or "-" appear here even though the getters would return
        // "".
        return "RegUserEntity{" +
                "partnerDuty='" + partnerDuty + '\'' +
                ", companyId='" + companyId + '\'' +
                ", partnerName='" + partnerName + '\'' +
                ", company='" + company + '\'' +
                '}';
    }
}
