/*
 * Holds a type string and a selection flag; setters return this so calls chain, and getType gives
 * "" instead of null.
 */
package com.torvelix.droid.model.entity;

public class NewTypeEntity {
    private String type;
    private boolean isSelect;

    public String getType() {
        return type == null ? "" : type;
    }

    public NewTypeEntity setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public NewTypeEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
