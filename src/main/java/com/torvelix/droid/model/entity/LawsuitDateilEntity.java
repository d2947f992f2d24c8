/*
 * Holds one case record parsed with Gson. @SerializedName maps the snake_case JSON keys, including
 * one very long paragraph key, onto camelCase fields, and title has no annotation so it is matched
 * by its own name. Every String getter returns an empty string for null, so the text can be
 * displayed without checks.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class LawsuitDateilEntity {

    @SerializedName(value = "case_name")
    private String caseName;
    private String title;
    @SerializedName(value = "doc_content")
    private String docContent;
    @SerializedName(value = "referee_date")
    private String refereeDate;
    /**
     * Primitive int, so a missing id reads as 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    @SerializedName(value = "case_no")
    private String caseNo;
    @SerializedName(value = "judgement_date")
    private String judgementDate;
    /**
     * The annotation value must match the JSON key character for character; shortening it would
     * leave this field null and make its getter return an empty string.
     */
    @SerializedName(value = "the_original_text_of_the_proceedings_record_paragraph")
    private String theOriginalTextOfTheProceedingsRecordParagraph;

    public String getCaseName() {
        return caseName == null ? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTheOriginalTextOfTheProceedingsRecordParagraph() {
        return theOriginalTextOfTheProceedingsRecordParagraph == null ? "" : theOriginalTextOfTheProceedingsRecordParagraph;
    }

    public void setTheOriginalTextOfTheProceedingsRecordParagraph(String theOriginalTextOfTheProceedingsRecordParagraph) {
        this.theOriginalTextOfTheProceedingsRecordParagraph = theOriginalTextOfTheProceedingsRecordParagraph;
    }

    public String getDocContent() {
        return docContent == null ? "" : docContent;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public String getRefereeDate() {
        return refereeDate == null ? "" : refereeDate;
    }

    public void setRefereeDate(String refereeDate) {
        this.refereeDate = refereeDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaseNo() {
        return caseNo == null ? "" : caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getJudgementDate() {
        return judgementDate == null ? "" : judgementDate;
    }

    public void setJudgementDate(String judgementDate) {
        this.judgementDate = judgementDate;
    }
}
