package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmSoftwareEntity implements Serializable {
    private String brief;
    @SerializedName("apply_date")
    private String applyDate;
    @SerializedName("regist_code")
    private String registCode;
    private String type;
    @SerializedName("soft_name")
    private String softName;
    private String version;

    public String getBrief() {
        return brief == null || brief.equals("-") ? "" :brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * applyDate stays a raw string with no date parsing, so its format is whatever the JSON
     * supplied.
     */
    public String getApplyDate() {
        return applyDate == null || applyDate.equals("-") ? "" :applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getRegistCode() {
        return registCode == null || registCode.equals("-") ? "" :registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    public String getType() {
        return type == null || type.equals("-") ? "" :type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSoftName() {
        return softName == null || softName.equals("-") ? "" :softName;
    }

    public void setSoftName(String softName) {
        this.softName = softName;
    }

    public String getVersion() {
        return version == null || version.equals("-") ? "" :version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
