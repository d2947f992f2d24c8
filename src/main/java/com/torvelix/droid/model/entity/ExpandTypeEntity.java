/*
 * Represents one selectable option with a name, a String value or int id, a selected flag, an
 * optional parent link and attached paramData. Overloaded constructors each fill a different
 * subset of fields. Fields a constructor leaves out keep Java defaults: null for Strings and
 * paramData, 0 for ids, false for isSelect.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ExpandTypeEntity implements Serializable {
    private String name;
    private String value;
    private boolean isSelect;
    private int mId;
    private int parentId;
    private String parentValue;
    private CustomEntity paramData;

    public ExpandTypeEntity() {

    }

    /**
     * Java picks this overload when the first argument is a String. mId and parentId stay 0.
     */
    public ExpandTypeEntity(String value, String name, boolean isSelect) {
        this.value = value;
        this.name = name;
        this.isSelect = isSelect;
    }

    public ExpandTypeEntity(int id, String name, boolean isSelect) {
        this.mId = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * Sets parentValue but leaves parentId at 0.
     */
    public ExpandTypeEntity(int id, String name, boolean isSelect, String parentValue) {
        this.mId = id;
        this.name = name;
        this.isSelect = isSelect;
        this.parentValue = parentValue;
    }

    /**
     * The parent id comes first, so new ExpandTypeEntity(2, 5, "x", false) gives parentId 2 and
     * mId 5.
     */
    public ExpandTypeEntity(int parentId, int id, String name, boolean isSelect) {
        this.parentId = parentId;
        this.mId = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getParentValue() {
        // The only getter with a fallback: it returns "" when parentValue was never set. getValue
        // and getName may return null.
        return parentValue == null ? "" : parentValue;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMId() {
        return mId;
    }

    public void setMId(int id) {
        this.mId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public CustomEntity getParamData() {
        return paramData;
    }

    public void setParamData(CustomEntity paramData) {
        this.paramData = paramData;
    }
}
