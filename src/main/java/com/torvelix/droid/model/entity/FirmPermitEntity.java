/*
 * Holds one permit or licence record as plain text fields plus an int id. It has no serialization
 * annotations, so any reflection-based mapping must use the field names exactly as written,
 * including the all-lowercase ones. Getters return stored values without cleanup. Unlike the other
 * entities here, a missing value comes back as null and dash placeholders pass through.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmPermitEntity implements Serializable {

    private String decision;//决定机关
    private String business;//业务
    private String sourcenumber;//批准企业征号
    private String lcategory;//许可类别
    private String lnumber;//许可证号
    /**
     * Kept as text next to the numeric id, and nothing here ties the two together.
     */
    private String uuid;//唯一ID
    private String sourceunit;//是生产企业
    /**
     * lauthorities, lauthority and administrative are three separate fields with no link between
     * them. Setting one leaves the others untouched.
     */
    private String lauthorities;//许可机关
    private String administrative;//是许可机关
    private String lauthority;//是许可机关
    private String licensename;//证书名称
    private String audittype;//审批事项
    private String company;
    /**
     * validfrom and validuntil are stored as text, so no format check or ordering between the two
     * is enforced.
     */
    private String validfrom;//有效期从
    /**
     * The only numeric field. It defaults to 0 when never set, while the text fields default to
     * null.
     */
    private int id;
    private String lcontent;//许可内容
    private String validuntil;//有效期至

    /**
     * A plain pass-through getter, like every getter in this class: a field that was never set
     * returns null rather than an empty string.
     */
    public String getDecision() {
        return decision;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getSourcenumber() {
        return sourcenumber;
    }

    public void setSourcenumber(String sourcenumber) {
        this.sourcenumber = sourcenumber;
    }

    public String getLcategory() {
        return lcategory;
    }

    public void setLcategory(String lcategory) {
        this.lcategory = lcategory;
    }

    public String getLnumber() {
        return lnumber;
    }

    public void setLnumber(String lnumber) {
        this.lnumber = lnumber;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSourceunit() {
        return sourceunit;
    }

    public void setSourceunit(String sourceunit) {
        this.sourceunit = sourceunit;
    }

    public String getLauthorities() {
        return lauthorities;
    }

    public void setLauthorities(String lauthorities) {
        this.lauthorities = lauthorities;
    }

    public String getAdministrative() {
        return administrative;
    }

    public void setAdministrative(String administrative) {
        this.administrative = administrative;
    }

    public String getLauthority() {
        return lauthority;
    }

    public void setLauthority(String lauthority) {
        this.lauthority = lauthority;
    }

    public String getLicensename() {
        return licensename;
    }

    public void setLicensename(String licensename) {
        this.licensename = licensename;
    }

    public String getAudittype() {
        return audittype;
    }

    public void setAudittype(String audittype) {
        this.audittype = audittype;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLcontent() {
        return lcontent;
    }

    public void setLcontent(String lcontent) {
        this.lcontent = lcontent;
    }

    public String getValiduntil() {
        return validuntil;
    }

    public void setValiduntil(String validuntil) {
        this.validuntil = validuntil;
    }
}
