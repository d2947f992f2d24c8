/*
 * Read-only serializable pair of a key and a src string; both getters return an empty string
 * instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CodeCreateEntity implements Serializable {

    private String key;
    private String src;

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getSrc() {
        return src == null ? "" : src;
    }
}
