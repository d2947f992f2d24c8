/*
 * Holds one selectable option as an id, a name and a selected flag, all set together by the only
 * constructor.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CooperationSelectEntity implements Serializable {

    private String id;
    private String name;
    private boolean isSelect;

    public CooperationSelectEntity(String id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * Null passed to the constructor or to setId reads back as "", and getName applies the same
     * rule.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public CooperationSelectEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public CooperationSelectEntity setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns this, so a toggle can chain, for example e.setSelect(!e.isSelect()).setName("x").
     */
    public CooperationSelectEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
