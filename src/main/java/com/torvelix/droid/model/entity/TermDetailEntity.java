/*
 * Holds the detail of one court case record from JSON: plaintiff, defendant, court, jurisdiction,
 * case type and number, province, company, content, and publish and opening times. The
 * @SerializedName values map snake_case keys such as case_number and court_court_numb to the
 * fields. Every string getter returns an empty string for a missing value, so a detail screen can
 * bind each field without null checks. Setters return void, so values are set one statement at a
 * time.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class TermDetailEntity {

    /**
     * id is the only non-string field and reads as 0 when the key is absent.
     */
    private int id;
    private String company;
    private String content;
    private String court;
    private String province;
    private String defendant;
    private String jurisdiction;
    private String plaintiff;
    @SerializedName("case_type")
    private String caseType;
    @SerializedName("court_court_numb")
    private String courtCourtNumb;
    /**
     * Publish and opening times stay as the raw strings from the server; no parsing or date format
     * is applied here.
     */
    @SerializedName("publish_at")
    private String publishAt;
    @SerializedName("opening_at")
    private String openingAt;
    @SerializedName("case_number")
    private String caseNumber;

    /**
     * Accessors are not in field order; each one reads or writes only its own field.
     */
    public String getPlaintiff() {
        return plaintiff == null ? "" : plaintiff;
    }

    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    public String getCourtCourtNumb() {
        return courtCourtNumb == null ? "" : courtCourtNumb;
    }

    public void setCourtCourtNumb(String courtCourtNumb) {
        this.courtCourtNumb = courtCourtNumb;
    }

    public String getJurisdiction() {
        return jurisdiction == null ? "" : jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public String getCaseType() {
        return caseType == null ? "" : caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCourt() {
        return court == null ? "" : court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getPublishAt() {
        return publishAt == null ? "" : publishAt;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public String getOpeningAt() {
        return openingAt == null ? "" : openingAt;
    }

    public void setOpeningAt(String openingAt) {
        this.openingAt = openingAt;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDefendant() {
        return defendant == null ? "" : defendant;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
