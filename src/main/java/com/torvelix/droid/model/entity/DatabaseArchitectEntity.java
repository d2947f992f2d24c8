/*
 * Read-only serializable record describing a registered professional: name, md5 string,
 * registration code, major, province, grade, company, certificate numbers, registration type,
 * issue time and validity period, plus an AD flag and an attached ADEntity.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DatabaseArchitectEntity implements Serializable {

    private String name;
    private String md5;
    /**
     * A boolean flag that sits beside an ADEntity reference; nothing here ties them, so adEntity
     * may be null even when the flag is true.
     */
    private boolean AD;
    private ADEntity adEntity;
    private String code;
    private String registeredMajor;
    private String province;
    private String grade;
    private String company;
    private String certificateofRegistration;
    private String practiceQualificationCertificate;
    private String regType;
    private String issuingCertificateTime;
    private String validityPeriod;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public boolean getAD() {
        return AD;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getRegisteredMajor() {
        return registeredMajor == null ? "" : registeredMajor;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * company is the one string getter returned as stored, so it may be null while every other
     * string getter yields an empty string.
     */
    public String getCompany() {
        return company;
    }

    public String getCertificateofRegistration() {
        return certificateofRegistration == null ? "" : certificateofRegistration;
    }

    public String getPracticeQualificationCertificate() {
        return practiceQualificationCertificate == null ? "" : practiceQualificationCertificate;
    }

    public String getRegType() {
        return regType == null ? "" : regType;
    }

    public String getIssuingCertificateTime() {
        return issuingCertificateTime == null ? "" : issuingCertificateTime;
    }

    public String getValidityPeriod() {
        return validityPeriod == null ? "" : validityPeriod;
    }
}
