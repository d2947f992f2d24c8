package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmTaxEntity implements Serializable {
    private String date;
    private String code;
    private String level;
    private String org;
    private String type;
    private String title;

    public String getDate() {
        return date == null || date.equals("-") ? "" :date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code == null || code.equals("-") ? "" :code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevel() {
        return level == null || level.equals("-") ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrg() {
        return org == null || org.equals("-") ? "" :org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getType() {
        return type == null || type.equals("-") ? "" :type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" :title;
    }

    /**
     * Returns this, unlike the void setters of the other fields, so new
     * FirmTaxEntity().setTitle(t) yields the populated object in one expression.
     */
    public FirmTaxEntity setTitle(String title) {
        this.title = title;
        return this;
    }
}
