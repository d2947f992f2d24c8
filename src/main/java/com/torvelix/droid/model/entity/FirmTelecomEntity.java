/*
 * Holds one telecom permit record as five text fields, read through getters that return an empty
 * string instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmTelecomEntity implements Serializable {

    private String companyName;
    private String permitNumber;
    private String businessType;
    private String businessCoverage;
    /**
     * The validity period is one string, not separate start and end dates, so any date comparison
     * needs the caller to split and parse it.
     */
    private String validPeriod;

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getPermitNumber() {
        return permitNumber == null ? "" : permitNumber;
    }

    public String getBusinessType() {
        return businessType == null ? "" : businessType;
    }

    public String getBusinessCoverage() {
        return businessCoverage == null ? "" : businessCoverage;
    }

    public String getValidPeriod() {
        return validPeriod == null ? "" : validPeriod;
    }
}
