/*
 * Read-only id and name; only getName maps null to empty, and getId may return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class TimeEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
