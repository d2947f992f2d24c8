/*
 * Holds one credit-rating certificate record as seven text fields; every getter returns an empty
 * string instead of null, so a missing value shows as blank.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmCreditratingEntity implements Serializable {

    private String companyName;
    private String creditRating;
    private String certificateNo;
    private String issueDate;
    private String validUntil;
    private String certificateStatus;
    /**
     * Kept as text rather than a number, so a caller doing arithmetic must parse it and handle the
     * empty string returned when it is null.
     */
    private String count;

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getCreditRating() {
        return creditRating == null ? "" : creditRating;
    }

    public String getCertificateNo() {
        return certificateNo == null ? "" : certificateNo;
    }

    public String getIssueDate() {
        return issueDate == null ? "" : issueDate;
    }

    public String getValidUntil() {
        return validUntil == null ? "" : validUntil;
    }

    public String getCertificateStatus() {
        return certificateStatus == null ? "" : certificateStatus;
    }

    public String getCount() {
        return count == null ? "" : count;
    }
}
