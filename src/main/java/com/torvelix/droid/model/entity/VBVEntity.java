/*
 * Title and url pair. getUrl swaps null for "", while getTitle may return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class VBVEntity implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
