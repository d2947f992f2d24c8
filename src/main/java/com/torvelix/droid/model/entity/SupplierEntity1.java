/*
 * A second supplier profile with no id or image-string fields but with legalPerson, uid,
 * fieldCertification and ifCrawlData. uid is a String here, whereas SupplierEntity uses an int id,
 * so the two classes cannot share lookups by key.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class SupplierEntity1 implements Serializable {

    private String companyName;
    private String area;
    private String industry;
    private String legalPerson;
    private String contactName;
    private String contactPhone;
    private String areaDetail;
    private String mainProjects;
    private String companyWebsite;
    private String upstreamIndustry;
    private String downstreamIndustry;
    /**
     * Returned by reference and possibly null.
     */
    private List<String> pimgs;
    /**
     * mapCertification, fieldCertification and ifCrawlData are ints that default to 0; this class
     * assigns their values no meaning.
     */
    private int mapCertification;
    private int fieldCertification;
    private String uid;
    private int ifCrawlData;

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    /**
     * As in SupplierEntity, getArea alone skips the null guard and may return null.
     */
    public String getArea() {
        return area;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" : legalPerson;
    }

    public String getContactName() {
        return contactName == null ? "" : contactName;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getAreaDetail() {
        return areaDetail == null ? "" : areaDetail;
    }

    public String getMainProjects() {
        return mainProjects == null ? "" : mainProjects;
    }

    public String getCompanyWebsite() {
        return companyWebsite == null ? "" : companyWebsite;
    }

    public String getUpstreamIndustry() {
        return upstreamIndustry == null ? "" : upstreamIndustry;
    }

    public String getDownstreamIndustry() {
        return downstreamIndustry == null ? "" : downstreamIndustry;
    }

    public List<String> getPimgs() {
        return pimgs;
    }

    public int getMapCertification() {
        return mapCertification;
    }

    public int getFieldCertification() {
        return fieldCertification;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public int getIfCrawlData() {
        return ifCrawlData;
    }
}
