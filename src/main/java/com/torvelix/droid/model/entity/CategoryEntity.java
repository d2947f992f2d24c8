/*
 * Read-only serializable holder for a category name, an icon string and a check flag; both string
 * getters turn null into an empty string.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CategoryEntity implements Serializable {

    private String categoryName;
    private String icon;
    private boolean check;

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public boolean isCheck() {
        return check;
    }
}
