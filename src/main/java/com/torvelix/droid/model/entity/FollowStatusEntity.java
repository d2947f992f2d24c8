/*
 * Mutable selectable option with a name; the flag is read through getSelect rather than isSelect,
 * and getName returns "" for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FollowStatusEntity implements Serializable {

    private boolean select;
    private String name;

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
