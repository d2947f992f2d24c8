/*
 * Holds one patent record decoded by Gson, with snake_case keys mapped through @SerializedName and
 * the other fields read under their own names. Every getter turns null or a single "-" into "" and
 * returns anything else, including "--", unchanged. Setters store values as given.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmPatentEntity implements Serializable {
    private String content;//专利名称
    @SerializedName("publish_date")
    private String publishDate;//公开日期
    private String type;//专利类型
    /**
     * update_at and create_at are plain strings, so no date parsing or ordering happens here.
     */
    @SerializedName("update_at")
    private String updateAt;
    /**
     * Kept as text. Its getter cleans it like the other fields rather than defaulting to a number.
     */
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("apply_code")
    private String applyCode;//申请号
    @SerializedName("publish_code")
    private String publishCode;//公开号
    /**
     * Read from the key "name" and separate from company, which holds its own unannotated value.
     */
    private String name;//专利申请人
    @SerializedName("create_at")
    private String createAt;
    private String company;

    /**
     * Example: null or "-" give "", "--" is returned as "--", and any other content is returned as
     * stored.
     */
    public String getContent() {
        return content == null || content.equals("-") ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishDate() {
        return publishDate == null || publishDate.equals("-") ? "" : publishDate;
    }

    public void setPublishDate(String publish_date) {
        this.publishDate = publish_date;
    }

    public String getType() {
        return type == null || type.equals("-") ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateAt() {
        return updateAt == null || updateAt.equals("-") ? "" : updateAt;
    }

    public void setUpdateAt(String update_at) {
        this.updateAt = update_at;
    }

    public String getCompanyId() {
        return companyId == null || companyId.equals("-") ? "" : companyId;
    }

    public void setCompanyId(String company_id) {
        this.companyId = company_id;
    }

    public String getApplyCode() {
        return applyCode == null || applyCode.equals("-") ? "" : applyCode;
    }

    public void setApplyCode(String apply_code) {
        this.applyCode = apply_code;
    }

    public String getPublishCode() {
        return publishCode == null || publishCode.equals("-") ? "" : publishCode;
    }

    public void setPublishCode(String publish_code) {
        this.publishCode = publish_code;
    }

    public String getName() {
        return name == null || name.equals("-") ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateAt() {
        return createAt == null || createAt.equals("-") ? "" : createAt;
    }

    public void setCreateAt(String create_at) {
        this.createAt = create_at;
    }

    public String getCompany() {
        return company == null || company.equals("-") ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
