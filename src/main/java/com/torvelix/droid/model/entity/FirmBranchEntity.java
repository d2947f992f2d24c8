/*
 * Holds one branch record as five plain strings with no @SerializedName, so JSON keys must match
 * the field names exactly. Getters return the stored values unchanged, null included, unlike the
 * sibling entities that substitute an empty string.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmBranchEntity implements Serializable {

    private String comState;
    private String company;
    private String comLegal;
    private String registDate;
    private String md5;

    /**
     * May return null, so callers must check before displaying it.
     */
    public String getComState() {
        return comState;
    }

    public void setComState(String comState) {
        this.comState = comState;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getComLegal() {
        return comLegal;
    }

    public void setComLegal(String comLegal) {
        this.comLegal = comLegal;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
