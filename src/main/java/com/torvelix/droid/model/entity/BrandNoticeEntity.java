/*
 * Holds six string fields of one brand notice record, with no setters; each getter maps null to
 * "", so callers can show blanks without null checks.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BrandNoticeEntity implements Serializable {

    private String brandName;
    private String applicant;
    private String registerNum;
    /**
     * typeVal, dateVal and issueVal stay as text; no date or number parsing happens here, so their
     * format is whatever was stored.
     */
    private String typeVal;
    private String dateVal;
    private String issueVal;

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getApplicant() {
        return applicant == null ? "" : applicant;
    }

    public String getRegisterNum() {
        return registerNum == null ? "" : registerNum;
    }

    public String getTypeVal() {
        return typeVal == null ? "" : typeVal;
    }

    public String getDateVal() {
        return dateVal == null ? "" : dateVal;
    }

    public String getIssueVal() {
        return issueVal == null ? "" : issueVal;
    }
}
