/*
 * Read-only image string and id; getImg gives an empty string for null, but getId may return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PicEntity implements Serializable {

    private String img;
    private String id;

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getId() {
        return id;
    }
}
