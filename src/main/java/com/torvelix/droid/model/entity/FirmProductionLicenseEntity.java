/*
 * Holds one production licence record decoded by Gson, with every field except detail mapped from
 * a snake_case key. Getters turn only null into "", and a dash or any other text comes back
 * unchanged. Setters return this so several can be chained in one expression.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmProductionLicenseEntity implements Serializable {
    @SerializedName("license_no")
    private String licenseNo;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("check_depart")
    private String checkDepart;
    @SerializedName("desc_content")
    private String descContent;
    @SerializedName("address_product")
    private String addressProduct;
    /**
     * Has no annotation, so Gson reads it from the key "detail".
     */
    private String detail;
    /**
     * open_date and expire_date stay as text. Nothing checks their format or that one comes before
     * the other.
     */
    @SerializedName("open_date")
    private String openDate;
    @SerializedName("expire_date")
    private String expireDate;

    /**
     * Example: null gives "", while "-" and "" are returned as stored, unlike the dash handling in
     * the patent entity.
     */
    public String getLicenseNo() {
        return licenseNo == null ? "" : licenseNo;
    }

    /**
     * Gson assigns fields directly, so decoding bypasses these fluent setters. They matter only
     * for code that builds a record by hand.
     */
    public FirmProductionLicenseEntity setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
        return this;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public FirmProductionLicenseEntity setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getCheckDepart() {
        return checkDepart == null ? "" : checkDepart;
    }

    public FirmProductionLicenseEntity setCheckDepart(String checkDepart) {
        this.checkDepart = checkDepart;
        return this;
    }

    public String getDescContent() {
        return descContent == null ? "" : descContent;
    }

    public FirmProductionLicenseEntity setDescContent(String descContent) {
        this.descContent = descContent;
        return this;
    }

    public String getAddressProduct() {
        return addressProduct == null ? "" : addressProduct;
    }

    public FirmProductionLicenseEntity setAddressProduct(String addressProduct) {
        this.addressProduct = addressProduct;
        return this;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public FirmProductionLicenseEntity setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public String getOpenDate() {
        return openDate == null ? "" : openDate;
    }

    public FirmProductionLicenseEntity setOpenDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    public FirmProductionLicenseEntity setExpireDate(String expireDate) {
        this.expireDate = expireDate;
        return this;
    }
}
