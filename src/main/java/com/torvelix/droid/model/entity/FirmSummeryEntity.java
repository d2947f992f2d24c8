package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * No annotations, so JSON keys must equal the field names, such as companyMd5. Getters return null
 * when a field is absent.
 */
public class FirmSummeryEntity implements Serializable {
    private String company;
    private String companyMd5;
    private String tender;

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public String getCompanyMd5() {
        return companyMd5;
    }

    public void setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
