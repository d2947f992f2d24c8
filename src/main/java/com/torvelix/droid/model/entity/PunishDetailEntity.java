/*
 * Holds one penalty record: company name, name, document, office and key numbers, two type levels,
 * status, reason, basis, content and decision date. @SerializedName maps the snake_case JSON keys
 * onto the camelCase fields. Every String getter returns an empty string when its field is null,
 * and id is an int that reads 0 when it was never set.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 处罚信息Entity
 */
public class PunishDetailEntity {


    @SerializedName("office_no")
    private String officeNo;
    private String reason;
    /**
     * A primitive int, so a record with no id cannot be told apart from one whose id is 0.
     */
    private int id;
    @SerializedName("penalize_status")
    private String penalizeStatus;
    private String name;
    @SerializedName("document_no")
    private String documentNo;
    /**
     * typeOne and typeTwo come from separate keys, type_one and type_two; nothing in this class
     * links or orders them.
     */
    @SerializedName("type_two")
    private String typeTwo;
    @SerializedName("type_one")
    private String typeOne;
    /**
     * Mapped from key_no; like the other Strings it is returned as "" when absent.
     */
    @SerializedName("key_no")
    private String keyNo;
    private String according;
    private String content;
    /**
     * Kept as the raw text from decide_date, with no date parsing or format check.
     */
    @SerializedName("decide_date")
    private String decideDate;
    @SerializedName("company_name")
    private String companyName;


    /**
     * Reads through this getter never see null, but the field itself can still be null after
     * setReason(null).
     */
    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPenalizeStatus() {
        return penalizeStatus == null ? "" : penalizeStatus;
    }

    public void setPenalizeStatus(String penalizeStatus) {
        this.penalizeStatus = penalizeStatus;
    }

    public String getAccording() {
        return according == null ? "" : according;
    }

    public void setAccording(String according) {
        this.according = according;
    }

    public String getOfficeNo() {
        return officeNo == null ? "" : officeNo;
    }

    public void setOfficeNo(String officeNo) {
        this.officeNo = officeNo;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDecideDate() {
        return decideDate == null ? "" : decideDate;
    }

    public void setDecideDate(String decideDate) {
        this.decideDate = decideDate;
    }

    public String getTypeTwo() {
        return typeTwo == null ? "" : typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public String getTypeOne() {
        return typeOne == null ? "" : typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getDocumentNo() {
        return documentNo == null ? "" : documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyNo() {
        return keyNo == null ? "" : keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }
}
