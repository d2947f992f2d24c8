/*
 * Read-only serializable detail record with url, title, id, attention, purchase and download
 * strings and an int attend flag.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DetailEntity implements Serializable {

    private String url;
    private String title;
    private String zId;
    private String attention;
    /**
     * isBuy and download are strings, not booleans, and come back empty when unset.
     */
    private String isBuy;
    private String download;
    private int isAttend;

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * title is the only getter here that may return null.
     */
    public String getTitle() {
        return title;
    }

    public String getzId() {
        return zId == null ? "" : zId;
    }

    public String getAttention() {
        return attention == null ? "" : attention;
    }

    public String getIsBuy() {
        return isBuy == null ? "" : isBuy;
    }

    public String getDownload() {
        return download == null ? "" : download;
    }

    public int getIsAttend() {
        return isAttend;
    }
}
