/*
 * Mutable category option whose selection is the int flag is_select, changed through setIs_select;
 * getCategoryName returns "" for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class InterestEntity implements Serializable {

    private int is_select;
    private String categoryName;

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }
}
