/*
 * Read-only serializable listing record with xxtype, ah, info, company and gsid strings.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmBlacklistEntity implements Serializable {

    private String xxtype;
    private String ah;
    private String info;
    private String company;
    private String gsid;

    public String getXxtype() {
        return xxtype == null ? "" : xxtype;
    }

    public String getAh() {
        return ah == null ? "" : ah;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    /**
     * company is the only getter here that may return null; the rest give an empty string.
     */
    public String getCompany() {
        return company;
    }

    public String getGsid() {
        return gsid == null ? "" : gsid;
    }
}
