/*
 * Holds one qualification certificate's name, type, end and publish dates, certificate number and
 * department as Strings, with @SerializedName mapping end_date, pub_date and cert_no. Every getter
 * returns an empty string instead of null. It implements Serializable, and with only String fields
 * it can be serialized whole.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 资质证书Entity
 */
public class QuanlificationEntity implements Serializable {
    private String qualification;
    private String type;
    /**
     * endDate and pubDate are plain text; no parsing, and no check that the end date follows the
     * publish date, is done here.
     */
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("pub_date")
    private String pubDate;
    @SerializedName("cert_no")
    private String certNo;
    private String department;

    public String getQualification() {
        return qualification == null ? "" : qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPubDate() {
        return pubDate == null ? "" : pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getCertNo() {
        return certNo == null ? "" : certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getDepartment() {
        return department == null ? "" : department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
