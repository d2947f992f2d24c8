/*
 * Read-only show flag and ranking string; the string reads back as empty when null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class Ranking implements Serializable {

    private boolean show;
    private String ranking;

    public boolean isShow() {
        return show;
    }

    public String getRanking() {
        return ranking == null ? "" : ranking;
    }
}
