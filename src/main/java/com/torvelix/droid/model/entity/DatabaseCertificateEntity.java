/*
 * Holds one certificate row from a list response parsed by Gson, with @SerializedName renaming
 * JSON keys such as name_id, book_name and keyWords onto Java fields. Most String getters swap
 * null for an empty string. The exceptions are getLicenceIssuingAuthority, getEffective_at,
 * getOpeningTime, getLevel and getIkWord, which return the raw field and can yield null. Every
 * setter returns this, so assignments can be chained.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatabaseCertificateEntity extends BaseADEntity implements Serializable {
    @SerializedName("name_id")
    private String id;
    @SerializedName("book_name")
    private String bookName; // 证书名
    private String company; // 公司名称
    private String name; // 证书类型
    private String code; // 证书编号
    private String content; // 证书内容
    private String region; // 发证机关
    @SerializedName("licence_issuing_authority")
    //注册人员发证机关
    private String licenceIssuingAuthority;
    @SerializedName("opening_time")
//            注册人员开户日期
    private String openingTime;

    private String remark; // 备注
    @SerializedName("types_of_qualifications")
    private String typesOfQualifications; // 资质类别
    @SerializedName("")
    private String effectiveAt; // 有效期
    /**
     * Matched to the JSON key effective_at by its own name, and exposed only through
     * getEffective_at and setEffective_at, which pass null through.
     */
    private String effective_at; // 有效期

    @SerializedName("opening_date")
    private String openingDate; // 开户日期
    @SerializedName("company_md5")
    private String companyMd5;
    @SerializedName("keyWords")
    private String word; // 证书关键字
    @SerializedName("bid_num")
    private int bidNum; // 中标总数
    //    注册人员最高专业等级
    private String level;
    /**
     * List read from the key ikWord and left null when that key is absent, so callers must check
     * before iterating.
     */
    private List<String> ikWord;


    /**
     * Returns "" for a missing name_id, so a caller checking for absence should test isEmpty
     * rather than null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public DatabaseCertificateEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    public DatabaseCertificateEntity setBookName(String bookName) {
        this.bookName = bookName;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public DatabaseCertificateEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public DatabaseCertificateEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public DatabaseCertificateEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public DatabaseCertificateEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public DatabaseCertificateEntity setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public DatabaseCertificateEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getTypesOfQualifications() {
        return typesOfQualifications == null ? "" : typesOfQualifications;
    }

    public DatabaseCertificateEntity setTypesOfQualifications(String typesOfQualifications) {
        this.typesOfQualifications = typesOfQualifications;
        return this;
    }

    public String getEffectiveAt() {
        return effectiveAt == null ? "" : effectiveAt;
    }

    public DatabaseCertificateEntity setEffectiveAt(String effectiveAt) {
        this.effectiveAt = effectiveAt;
        return this;
    }

    public String getOpeningDate() {
        return openingDate == null ? "" : openingDate;
    }

    public DatabaseCertificateEntity setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
        return this;
    }

    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    public DatabaseCertificateEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public DatabaseCertificateEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public int getBidNum() {
        return bidNum;
    }

    public DatabaseCertificateEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }

    public String getLicenceIssuingAuthority() {
        return licenceIssuingAuthority;
    }

    public DatabaseCertificateEntity setLicenceIssuingAuthority(String licenceIssuingAuthority) {
        this.licenceIssuingAuthority = licenceIssuingAuthority;
        return this;
    }

    public String getEffective_at() {
        return effective_at;
    }

    public DatabaseCertificateEntity setEffective_at(String effective_at) {
        this.effective_at = effective_at;
        return this;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public DatabaseCertificateEntity setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public DatabaseCertificateEntity setLevel(String level) {
        this.level = level;
        return this;
    }

    public List<String> getIkWord() {
        return ikWord;
    }

    public DatabaseCertificateEntity setIkWord(List<String> ikWord) {
        this.ikWord = ikWord;
        return this;
    }
}
