/*
 * Serializable pairing of a display name with an int image resource id, set only through the
 * constructor.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DatabaseEntity implements Serializable {

    private String name;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int imageRes;

    public DatabaseEntity() {
    }

    public DatabaseEntity(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getImageRes() {
        return imageRes;
    }
}
