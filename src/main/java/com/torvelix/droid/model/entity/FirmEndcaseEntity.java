/*
 * Holds one closed-case record as seven text fields, with read-only getters that replace null by
 * an empty string.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmEndcaseEntity implements Serializable {

    private String caseCode;
    private String cardNum;
    private String courtName;
    private String regDate;
    private String endDate;
    private String matterExecution;
    /**
     * Kept as text; a caller summing or comparing amounts must parse it and treat the empty string
     * returned for null as no value, since parsing "" as a number throws.
     */
    private String outstandingAmount;

    public String getCaseCode() {
        return caseCode == null ? "" : caseCode;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    public String getCourtName() {
        return courtName == null ? "" : courtName;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getMatterExecution() {
        return matterExecution == null ? "" : matterExecution;
    }

    public String getOutstandingAmount() {
        return outstandingAmount == null ? "" : outstandingAmount;
    }
}
