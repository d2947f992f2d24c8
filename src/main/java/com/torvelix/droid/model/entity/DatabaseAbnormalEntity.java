/*
 * Holds one record that Gson reads from snake_case JSON keys, plus a few plain-named fields such
 * as md5, word and office; the class extends BaseADEntity. Each getter except getOffice swaps null
 * for an empty String, and the setters return void.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DatabaseAbnormalEntity extends BaseADEntity implements Serializable {

    private String id;
    /**
     * The JSON key company_name fills companyame; the getter and setter keep that spelling, so
     * callers must use getCompanyame.
     */
    @SerializedName("company_name")
    private String companyame;
    @SerializedName("reason_removal")
    private String reasonRemoval;
    @SerializedName("reason_included")
    private String reasonIncluded;
    @SerializedName("judgment_authority")
    private String judgmentAuthority;
    private String grade;
    /**
     * Both times stay raw Strings as sent; nothing here parses or compares them.
     */
    @SerializedName("time_included")
    private String timeIncluded;
    @SerializedName("time_removal")
    private String timeRemoval;
    /**
     * md5 and word carry no annotation, so Gson reads them from keys with the same names.
     */
    private String md5;
    private String word;
    private String office;

    /**
     * Unlike the other getters, this one returns the stored value unchanged, so it is null when
     * the office key was absent, and callers must check for null before using it.
     */
    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyame() {
        return companyame == null ? "" : companyame;
    }

    public void setCompanyame(String companyame) {
        this.companyame = companyame;
    }

    public String getReasonRemoval() {
        return reasonRemoval == null ? "" : reasonRemoval;
    }

    public void setReasonRemoval(String reasonRemoval) {
        this.reasonRemoval = reasonRemoval;
    }

    public String getReasonIncluded() {
        return reasonIncluded == null ? "" : reasonIncluded;
    }

    public void setReasonIncluded(String reasonIncluded) {
        this.reasonIncluded = reasonIncluded;
    }

    public String getJudgmentAuthority() {
        return judgmentAuthority == null ? "" : judgmentAuthority;
    }

    public void setJudgmentAuthority(String judgmentAuthority) {
        this.judgmentAuthority = judgmentAuthority;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTimeIncluded() {
        return timeIncluded == null ? "" : timeIncluded;
    }

    public void setTimeIncluded(String timeIncluded) {
        this.timeIncluded = timeIncluded;
    }

    public String getTimeRemoval() {
        return timeRemoval == null ? "" : timeRemoval;
    }

    public void setTimeRemoval(String timeRemoval) {
        this.timeRemoval = timeRemoval;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
