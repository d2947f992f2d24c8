/*
 * Holds two strings whose getters turn null into "", so callers can display them without null
 * checks.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class AboutEntity implements Serializable {

    private String business;
    private String QQ;

    public String getBusiness() {
        return business == null ? "" : business;
    }

    public String getQQ() {
        return QQ == null ? "" : QQ;
    }
}
