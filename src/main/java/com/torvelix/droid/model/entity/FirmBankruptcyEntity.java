/*
 * Describes one bankruptcy case record whose JSON keys Gson binds, four of them renamed from
 * snake_case through @SerializedName. Every getter turns a null field into an empty string, so
 * views can show the values without null checks, while an empty or any other value is returned
 * unchanged. Every setter returns the same instance so calls can be chained, as in new
 * FirmBankruptcyEntity().setTitle(t).setPhone(p).
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String fields; adding a field of a type that is not serializable would
 * make serialising a record fail.
 */
public class FirmBankruptcyEntity implements Serializable {

    private String title;
    private String cat;
    @SerializedName("open_time")
    private String openTime;
    @SerializedName("reg_date")
    private String regDate;
    @SerializedName("case_type")
    private String caseType;
    @SerializedName("open_human")
    private String openHuman;
    /**
     * contact and phone carry no annotation, so their JSON keys are the field names themselves.
     */
    private String contact;
    private String phone;
    @SerializedName("file_info")
    private String fileInfo;
    private String content;

    /**
     * Null becomes ""; an empty or blank title passes through unchanged.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Returns this rather than void, which is what allows the chained style across all ten
     * setters.
     */
    public FirmBankruptcyEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCat() {
        return cat == null ? "" : cat;
    }

    public FirmBankruptcyEntity setCat(String cat) {
        this.cat = cat;
        return this;
    }

    public String getOpenTime() {
        return openTime == null ? "" : openTime;
    }

    public FirmBankruptcyEntity setOpenTime(String openTime) {
        this.openTime = openTime;
        return this;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public FirmBankruptcyEntity setRegDate(String regDate) {
        this.regDate = regDate;
        return this;
    }

    public String getCaseType() {
        return caseType == null ? "" : caseType;
    }

    public FirmBankruptcyEntity setCaseType(String caseType) {
        this.caseType = caseType;
        return this;
    }

    public String getOpenHuman() {
        return openHuman == null ? "" : openHuman;
    }

    public FirmBankruptcyEntity setOpenHuman(String openHuman) {
        this.openHuman = openHuman;
        return this;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public FirmBankruptcyEntity setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public FirmBankruptcyEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getFileInfo() {
        return fileInfo == null ? "" : fileInfo;
    }

    public FirmBankruptcyEntity setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Returns this like the other setters; storing null here makes getContent return "".
     */
    public FirmBankruptcyEntity setContent(String content) {
        this.content = content;
        return this;
    }
}
