/*
 * Describes one trademark record bound by Gson, with three fields renamed from snake_case keys.
 * Getters replace null with an empty string, and setters return the instance for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmBrandEntity implements Serializable {

    private String company;
    /**
     * Maps the key apply_at; the date is kept as a raw string with no parsing.
     */
    @SerializedName("apply_at")
    private String applyAt;
    private String addr;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("registration_number")
    private String registrationNumber;
    /**
     * Has no annotation, so Gson reads it from the key of the same name.
     */
    private String international;

    public String getCompany() {
        return company == null ? "" : company;
    }

    /**
     * Returns this, so several setters can be chained on one new instance.
     */
    public FirmBrandEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getApplyAt() {
        return applyAt == null ? "" : applyAt;
    }

    public FirmBrandEntity setApplyAt(String applyAt) {
        this.applyAt = applyAt;
        return this;
    }

    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public FirmBrandEntity setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public FirmBrandEntity setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public String getRegistrationNumber() {
        return registrationNumber == null ? "" : registrationNumber;
    }

    public FirmBrandEntity setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
        return this;
    }

    /**
     * Null gives ""; any other value, including an empty string, is returned as stored.
     */
    public String getInternational() {
        return international == null ? "" : international;
    }

    public FirmBrandEntity setInternational(String international) {
        this.international = international;
        return this;
    }
}
