/*
 * Read-only pair of int codes, payStatus and fileType, with url and name strings that read back as
 * empty when null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PayResultEntity implements Serializable {

    private int payStatus;
    private String url;
    private String name;
    private int fileType;

    public int getPayStatus() {
        return payStatus;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getFileType() {
        return fileType;
    }
}
