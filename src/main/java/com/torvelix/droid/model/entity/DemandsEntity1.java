/*
 * Read-only serializable demand with a phone, a details text and a creation time held as an int.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DemandsEntity1 implements Serializable {

    private String phone;
    /**
     * An int field, so it reads 0 when absent; no unit is applied here.
     */
    private int createTime;
    private String demandDetails;

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDemandDetails() {
        return demandDetails == null ? "" : demandDetails;
    }
}
