/*
 * Holds one nearby company entry with coordinates, name, area, industry and a licence image path;
 * getId and getArea may return null, and the rest give "".
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class NearbySupplyEntity implements Serializable {

    private String id;
    /**
     * Coordinates are text; a caller plotting them must parse both and treat the "" returned for
     * null as missing, since Double.parseDouble("") throws.
     */
    private String latitude;
    private String longitude;
    private String companyName;
    private String area;
    private String industry;
    private String companyLicenseImg;

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getArea() {
        return area;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public String getCompanyLicenseImg() {
        return companyLicenseImg == null ? "" : companyLicenseImg;
    }
}
