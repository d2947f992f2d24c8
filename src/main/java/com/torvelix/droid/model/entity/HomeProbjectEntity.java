/*
 * Pairs an int logo value, which defaults to 0, with a name that getName returns as "" when null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class HomeProbjectEntity implements Serializable {

    private int logo;
    private String name;

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
