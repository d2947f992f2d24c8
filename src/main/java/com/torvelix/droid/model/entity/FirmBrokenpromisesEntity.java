/*
 * Holds one record of ten text fields, readable only through getters that each turn a null field
 * into an empty string, so callers can show or join values without null checks. No setter or
 * constructor assigns these fields, so the public API only reads them.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmBrokenpromisesEntity implements Serializable {

    /**
     * Each field stays null until it is filled from outside the methods shown here; the getters
     * below hide that null.
     */
    private String caseCode;
    private String cardNum;
    private String businessEntity;
    private String regDate;
    private String publishDate;
    private String courtName;
    private String gistId;
    private String performance;
    private String disruptTypeName;
    private String duty;

    public String getCaseCode() {
        return caseCode == null ? "" : caseCode;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    public String getBusinessEntity() {
        return businessEntity == null ? "" : businessEntity;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public String getCourtName() {
        return courtName == null ? "" : courtName;
    }

    public String getGistId() {
        return gistId == null ? "" : gistId;
    }

    public String getPerformance() {
        return performance == null ? "" : performance;
    }

    public String getDisruptTypeName() {
        return disruptTypeName == null ? "" : disruptTypeName;
    }

    public String getDuty() {
        return duty == null ? "" : duty;
    }
}
