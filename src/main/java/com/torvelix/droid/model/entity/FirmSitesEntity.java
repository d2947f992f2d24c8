package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmSitesEntity implements Serializable {
    private String domain;
    private String status;
    /**
     * Read from "benan_code", while beianDate comes from "beian_date"; each annotation must spell
     * the response key exactly, or that field stays null and its getter returns "".
     */
    @SerializedName("benan_code")
    private String benanCode;
    private String type;
    @SerializedName("beian_date")
    private String beianDate;
    @SerializedName("site_name")
    private String siteName;
    @SerializedName("home_url")
    private String homeUrl;

    public String getSiteName() {
        return siteName == null || siteName.equals("-") ? "" :siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Returned as plain text with "-" mapped to "", so an empty result means no usable value came
     * in the response.
     */
    public String getHomeUrl() {
        return homeUrl == null || homeUrl.equals("-") ? "" :homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public String getDomain() {
        return domain == null || domain.equals("-") ? "" :domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getBeianDate() {
        return beianDate == null || beianDate.equals("-") ? "" :beianDate;
    }

    public void setBeianDate(String beianDate) {
        this.beianDate = beianDate;
    }

    public String getType() {
        return type == null || type.equals("-") ? "" :type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBenanCode() {
        return benanCode == null || benanCode.equals("-") ? "" :benanCode;
    }

    public void setBenanCode(String benanCode) {
        this.benanCode = benanCode;
    }

    public String getStatus() {
        return status == null || status.equals("-") ? "" :status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
