/*
 * Holds one qcUrl string, read back as empty when null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class StringEntity implements Serializable {

    private String qcUrl;

    public String getQcUrl() {
        return qcUrl == null ? "" : qcUrl;
    }
}
