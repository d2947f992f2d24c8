/*
 * Holds the detail view of one certificate as parsed from JSON by Gson, with @SerializedName
 * mapping snake_case keys like book_name, effective_at and opening_date onto camelCase fields.
 * Every String getter returns an empty string in place of null, so display code gets text even for
 * keys the response omitted. Setters return this, so several fields can be set in one chained
 * expression.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DatabaseCertificateDetailEntity implements Serializable {
    @SerializedName("book_name")
    private String bookName; // 证书名
    /**
     * Unannotated fields here (company, name, code, content, region, remark) are read from JSON
     * keys identical to their field names.
     */
    private String company; // 公司名称
    private String name; // 证书类型
    private String code; // 证书编号
    private String content; // 证书内容
    private String region; // 发证机关
    private String remark; // 备注
    @SerializedName("name_id")
    private String nameId; //注册人员id
    @SerializedName("types_of_qualifications")
    private String typesOfQualifications; // 资质类别
    @SerializedName("effective_at")
    private String effectiveAt; // 有效期
    @SerializedName("opening_date")
    private String openingDate; // 开户日期
    @SerializedName("company_md5")
    private String companyMd5;
    @SerializedName("bid_num")
    private int bidNum; // 中标总数

    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    /**
     * Returning this lets a caller build an instance step by step, e.g. new
     * DatabaseCertificateDetailEntity().setCode("A1").setBidNum(3) leaves code "A1" and bidNum 3
     * on the same object.
     */
    public DatabaseCertificateDetailEntity setBookName(String bookName) {
        this.bookName = bookName;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public DatabaseCertificateDetailEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public DatabaseCertificateDetailEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public DatabaseCertificateDetailEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public DatabaseCertificateDetailEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public DatabaseCertificateDetailEntity setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public DatabaseCertificateDetailEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getNameId() {
        return nameId == null ? "" : nameId;
    }

    public DatabaseCertificateDetailEntity setNameId(String nameId) {
        this.nameId = nameId;
        return this;
    }

    public String getTypesOfQualifications() {
        return typesOfQualifications == null ? "" : typesOfQualifications;
    }

    public DatabaseCertificateDetailEntity setTypesOfQualifications(String typesOfQualifications) {
        this.typesOfQualifications = typesOfQualifications;
        return this;
    }

    public String getEffectiveAt() {
        return effectiveAt == null ? "" : effectiveAt;
    }

    public DatabaseCertificateDetailEntity setEffectiveAt(String effectiveAt) {
        this.effectiveAt = effectiveAt;
        return this;
    }

    public String getOpeningDate() {
        return openingDate == null ? "" : openingDate;
    }

    public DatabaseCertificateDetailEntity setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
        return this;
    }

    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    public DatabaseCertificateDetailEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public int getBidNum() {
        return bidNum;
    }

    public DatabaseCertificateDetailEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }
}
