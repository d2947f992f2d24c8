/*
 * Read-only serializable tender record holding a title, an id, a tender unit and a creation time
 * kept as a long.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CompanyTenderEntity1 implements Serializable {

    private String title;
    private String id;
    private long create_time;
    private String tender_unit;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /**
     * Defaults to 0 when absent; title and id may come back null, but tender_unit never does.
     */
    public long getCreate_time() {
        return create_time;
    }

    public String getTender_unit() {
        return tender_unit == null ? "" : tender_unit;
    }
}
