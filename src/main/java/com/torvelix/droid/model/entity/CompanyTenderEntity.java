/*
 * Read-only serializable tender record with creation time, purchase, type and title strings.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CompanyTenderEntity implements Serializable {

    private String create_time;
    private String purchase;
    private String type;
    private String title;

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getPurchase() {
        return purchase == null ? "" : purchase;
    }

    /**
     * Unlike the first two getters, type and title are returned as stored and may be null.
     */
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
