/*
 * Pairs an image address with a link target; both getters map null to "", so neither value reaches
 * a caller as null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class AdvertEntity implements Serializable {

    private String img;
    private String url;

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
