package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmWorksEntity implements Serializable {
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("apply_date")
    private String applyDate;
    @SerializedName("regist_code")
    private String registCode;
    @SerializedName("publ_date")
    private String publDate;
    private String type;
    private String name;

    /**
     * The date fields stay raw strings with no parsing or ordering check, so an endDate earlier
     * than applyDate is kept as given.
     */
    public String getEndDate() {
        return endDate == null || endDate.equals("-") ? "" :endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getApplyDate() {
        return applyDate == null || applyDate.equals("-") ? "" :applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getName() {
        return name == null || name.equals("-") ? "" :name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPublDate() {
        return publDate == null || publDate.equals("-") ? "" :publDate;
    }

    public void setPublDate(String publDate) {
        this.publDate = publDate;
    }
}
