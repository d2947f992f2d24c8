/*
 * Read-only supplier profile: an int id, company, contact, industry, area, qualification and
 * website strings, two image strings, a pimgs list and an int mapCertification. Nearly every
 * String getter turns null into an empty string, so callers can show those values directly.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class SupplierEntity implements Serializable {

    private int id;
    private String companyName;
    private String contactName;
    private String contactPhone;
    private String industry;
    private String area;
    private String areaDetail;
    private String qualifiName;
    private String mainProjects;
    private String companyWebsite;
    private String downstreamIndustry;
    private String upstreamIndustry;
    private String companyLicenseImg;
    private String qualifiCertifiImg;
    /**
     * Returned as-is and possibly null; changes made through the returned list reach this object.
     */
    private List<String> pimgs;
    /**
     * An int whose values are given no meaning in this class; it is 0 when unset.
     */
    private int mapCertification;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getContactName() {
        return contactName == null ? "" : contactName;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    /**
     * The one String getter with no null guard, so it can return null while every other text field
     * reads as empty.
     */
    public String getArea() {
        return area;
    }

    public String getAreaDetail() {
        return areaDetail == null ? "" : areaDetail;
    }

    public String getQualifiName() {
        return qualifiName == null ? "" : qualifiName;
    }

    public String getMainProjects() {
        return mainProjects == null ? "" : mainProjects;
    }

    public String getCompanyWebsite() {
        return companyWebsite == null ? "" : companyWebsite;
    }

    public String getDownstreamIndustry() {
        return downstreamIndustry == null ? "" : downstreamIndustry;
    }

    public String getUpstreamIndustry() {
        return upstreamIndustry == null ? "" : upstreamIndustry;
    }

    public String getCompanyLicenseImg() {
        return companyLicenseImg == null ? "" : companyLicenseImg;
    }

    public String getQualifiCertifiImg() {
        return qualifiCertifiImg == null ? "" : qualifiCertifiImg;
    }

    public List<String> getPimgs() {
        return pimgs;
    }

    public int getMapCertification() {
        return mapCertification;
    }
}
