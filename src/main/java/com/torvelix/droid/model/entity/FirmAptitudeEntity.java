/*
 * Carries one company qualification record, with three fields mapped from snake_case JSON keys
 * through Gson's @SerializedName and code bound under its own name. Getters replace a null or
 * empty value: the book name falls back to an empty string, and the other three fall back to a
 * fixed placeholder text for display.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmAptitudeEntity implements Serializable {


    @SerializedName("book_name")
    private String bookName;
    @SerializedName("opening_date")
    private String openDate;
    @SerializedName("effective_at")
    private String effectiveDate;
    private String code;

    public String getBookName() {
        return bookName == null || bookName.equals("") ? "" : bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }


    public String getOpenDate() {
        return openDate == null || openDate.equals("") ? "暂无数据" : openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getEffectiveDate() {
        return effectiveDate == null || effectiveDate.equals("") ? "暂无数据" : effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCode() {
        return code == null || code.equals("") ? "暂无数据" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
