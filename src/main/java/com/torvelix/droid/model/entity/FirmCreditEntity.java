/*
 * Holds one credit record for a firm as plain string fields that Gson fills from the JSON keys
 * named in the annotations. The contact field has no annotation and is read under its own name.
 * Each getter returns an empty string in place of null, so callers can bind the values to text
 * without null checks. Each setter returns the same instance, so calls can be chained while
 * building a record by hand.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 信用信息
 */
public class FirmCreditEntity implements Serializable {

    /**
     * The annotation string, not the Java field name, decides which JSON key is read. Renaming a
     * field leaves parsing unchanged, but editing an annotation changes the key that fills it.
     */
    @SerializedName("customs_code")
    private String customsCode;
    @SerializedName("business_cat")
    private String businessCat;
    @SerializedName("reg_date")
    private String regDate;
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("pro_kind")
    private String proKind;
    @SerializedName("revoke_flag")
    private String revokeFlag;
    @SerializedName("xz_area")
    private String xzArea;
    @SerializedName("jj_area")
    private String jjArea;
    @SerializedName("special_zone")
    private String specialZone;
    @SerializedName("credit_info")
    private String creditInfo;
    @SerializedName("trade_type")
    private String tradeType;
    @SerializedName("reg_customs")
    private String regCustoms;
    /**
     * With no annotation, Gson matches the field name itself, so here the JSON key "contact" is
     * read. Renaming this field would change which key fills it.
     */
    private String contact;

    public String getCustomsCode() {
        // A JSON object without "customs_code" yields "" here rather than null. Through the
        // getter, an absent key and an empty value therefore look the same.
        return customsCode == null ? "" : customsCode;
    }

    /**
     * Returning this allows chaining, e.g. new FirmCreditEntity().setCustomsCode(a).setRegDate(b)
     * gives one object holding both values.
     */
    public FirmCreditEntity setCustomsCode(String customsCode) {
        this.customsCode = customsCode;
        return this;
    }

    public String getBusinessCat() {
        return businessCat == null ? "" : businessCat;
    }

    public FirmCreditEntity setBusinessCat(String businessCat) {
        this.businessCat = businessCat;
        return this;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public FirmCreditEntity setRegDate(String regDate) {
        this.regDate = regDate;
        return this;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public FirmCreditEntity setExpireTime(String expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public String getProKind() {
        return proKind == null ? "" : proKind;
    }

    public FirmCreditEntity setProKind(String proKind) {
        this.proKind = proKind;
        return this;
    }

    public String getRevokeFlag() {
        return revokeFlag == null ? "" : revokeFlag;
    }

    public FirmCreditEntity setRevokeFlag(String revokeFlag) {
        this.revokeFlag = revokeFlag;
        return this;
    }

    public String getXzArea() {
        return xzArea == null ? "" : xzArea;
    }

    public FirmCreditEntity setXzArea(String xzArea) {
        this.xzArea = xzArea;
        return this;
    }

    public String getJjArea() {
        return jjArea == null ? "" : jjArea;
    }

    public FirmCreditEntity setJjArea(String jjArea) {
        this.jjArea = jjArea;
        return this;
    }

    public String getSpecialZone() {
        return specialZone == null ? "" : specialZone;
    }

    public FirmCreditEntity setSpecialZone(String specialZone) {
        this.specialZone = specialZone;
        return this;
    }

    public String getCreditInfo() {
        return creditInfo == null ? "" : creditInfo;
    }

    public FirmCreditEntity setCreditInfo(String creditInfo) {
        this.creditInfo = creditInfo;
        return this;
    }

    public String getTradeType() {
        return tradeType == null ? "" : tradeType;
    }

    public FirmCreditEntity setTradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public String getRegCustoms() {
        return regCustoms == null ? "" : regCustoms;
    }

    public FirmCreditEntity setRegCustoms(String regCustoms) {
        this.regCustoms = regCustoms;
        return this;
    }

    /**
     * Same empty-string fallback as the other getters, applied to the unannotated field.
     */
    public String getContact() {
        return contact == null ? "" : contact;
    }

    public FirmCreditEntity setContact(String contact) {
        this.contact = contact;
        return this;
    }

    @Override
    public String toString() {
        // The fields are read directly rather than through the getters, so an unset value prints
        // as null here even though its getter returns "".
        return "FirmCreditEntity{" +
                "customsCode='" + customsCode + '\'' +
                ", businessCat='" + businessCat + '\'' +
                ", regDate='" + regDate + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", proKind='" + proKind + '\'' +
                ", revokeFlag='" + revokeFlag + '\'' +
                ", xzArea='" + xzArea + '\'' +
                ", jjArea='" + jjArea + '\'' +
                ", specialZone='" + specialZone + '\'' +
                ", creditInfo='" + creditInfo + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", regCustoms='" + regCustoms + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
