/*
 * Read-only serializable exchange item with an id, an image, a name and an int count.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ExchangeEntity implements Serializable {

    private String id;
    private int count;
    private String img;
    private String name;

    /**
     * id may return null; img and name never do.
     */
    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
