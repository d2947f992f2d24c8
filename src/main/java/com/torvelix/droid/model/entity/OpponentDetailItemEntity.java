/*
 * Read-only pair of type and name; getName maps null to empty, while getType may return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class OpponentDetailItemEntity implements Serializable {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
