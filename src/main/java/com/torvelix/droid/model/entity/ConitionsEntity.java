/*
 * Mutable serializable option with an id, a name and an int check state, all settable.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ConitionsEntity implements Serializable {

    private String id;
    private String name;
    /**
     * The check state is an int rather than a boolean; no range is enforced, so any value set is
     * returned as is.
     */
    private int isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
