/*
 * Pairs an image path with an id; the one-argument constructor sets only the path, so getId then
 * returns null, while getPath gives "" for a null path.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class NetImageEntity implements Serializable {

    private String path;
    private String id;

    public NetImageEntity() {
    }

    public NetImageEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public String getId() {
        return id;
    }
}
