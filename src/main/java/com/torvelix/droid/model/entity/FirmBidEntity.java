/*
 * Represents one bid entry bound from JSON by Gson. The date, company and title getters treat both
 * null and the single character "-" as missing and return an empty string, so a stored "-" never
 * reaches the caller, while type and md5 only guard against null. isBuy is an int flag mapped from
 * the key is_buy and stays 0 when never set.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmBidEntity implements Serializable {


    private String date;
    private String company;
    private String title;
    private String md5;
    @SerializedName("is_buy")
    private int isBuy;

    private String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public FirmBidEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getDate() {
        return date == null || date.equals("-") ? "" : date;
    }

    /**
     * Unlike most setters here, setDate and setCompany return nothing and cannot be chained.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getCompany() {
        return company == null || company.equals("-") ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title == null || title.equals("-") ? "" : title;
    }

    public FirmBidEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public FirmBidEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public FirmBidEntity setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        return this;
    }
}
