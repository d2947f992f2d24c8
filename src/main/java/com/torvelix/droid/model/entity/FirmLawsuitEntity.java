/*
 * Holds one case record decoded by Gson and made Serializable. Its text getters substitute "-" for
 * null, which is the opposite of FirmInvestmentEntity turning "-" into "". A caller showing both
 * must not expect the same placeholder.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 裁判文书
 */
public class FirmLawsuitEntity implements Serializable {
    /**
     * id, title and pubdate carry no annotation and are read from JSON keys of the same names.
     */
    private String id;
    @SerializedName("case_type")
    private String caseType;
    @SerializedName("case_no")
    private String caseNo;
    private String title;
    @SerializedName("case_name")
    private String caseName;
    @SerializedName("trial_procedure")
    private String trialProcedure;
    private String pubdate;

    public String getId() {
        // getId alone falls back to "" rather than "-", so an absent id is empty while every other
        // absent text field shows "-".
        return id == null ? "" : id;
    }

    /**
     * setId returns void while the other setters return this, so it cannot sit inside a setter
     * chain.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCaseType() {
        return caseType == null ? "-" : caseType;
    }

    public FirmLawsuitEntity setCaseType(String caseType) {
        this.caseType = caseType;
        return this;
    }

    public String getCaseNo() {
        return caseNo == null ? "-" : caseNo;
    }

    public FirmLawsuitEntity setCaseNo(String caseNo) {
        this.caseNo = caseNo;
        return this;
    }

    public String getTitle() {
        return title == null ? "-" : title;
    }

    public FirmLawsuitEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCaseName() {
        return caseName == null ? "-" : caseName;
    }

    public FirmLawsuitEntity setCaseName(String caseName) {
        this.caseName = caseName;
        return this;
    }

    public String getTrialProcedure() {
        return trialProcedure == null ? "-" : trialProcedure;
    }

    public FirmLawsuitEntity setTrialProcedure(String trialProcedure) {
        this.trialProcedure = trialProcedure;
        return this;
    }

    /**
     * pubdate is kept as the raw string with no date parsing, so its format is whatever the JSON
     * sends.
     */
    public String getPubdate() {
        return pubdate == null ? "-" : pubdate;
    }

    public FirmLawsuitEntity setPubdate(String pubdate) {
        this.pubdate = pubdate;
        return this;
    }
}
