package com.torvelix.droid.model.entity;

/**
 * Setters return this for chaining. A new instance starts unselected, and getType gives "" until a
 * type is set.
 */
public class FollowTypeEntity {
    private String type;
    private boolean isSelect;

    public String getType() {
        return type == null ? "" :type;
    }

    public FollowTypeEntity setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public FollowTypeEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
