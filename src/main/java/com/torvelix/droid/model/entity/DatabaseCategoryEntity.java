/*
 * Serializable selectable category with an id, a name and a TenderEntity parameter; select and
 * param can change after construction.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DatabaseCategoryEntity implements Serializable {

    private boolean select;
    private String name;
    private String id;
    private TenderEntity param;

    public DatabaseCategoryEntity() {
    }

    /**
     * Builds an entry in code; param stays null until setParam is called.
     */
    public DatabaseCategoryEntity(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Returns null when unset, unlike getName.
     */
    public String getId() {
        return id;
    }

    public TenderEntity getParam() {
        return param;
    }

    public void setParam(TenderEntity param) {
        this.param = param;
    }
}
