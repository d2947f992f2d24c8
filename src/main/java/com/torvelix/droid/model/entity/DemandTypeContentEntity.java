/*
 * Read-only serializable option with a name, a select flag and two type strings, types and type.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DemandTypeContentEntity implements Serializable {

    private String name;
    private boolean select;
    private String types;
    private String type;

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return select;
    }

    public String getTypes() {
        return types == null ? "" : types;
    }

    /**
     * Unlike getTypes, this returns null when the field is unset.
     */
    public String getType() {
        return type;
    }
}
