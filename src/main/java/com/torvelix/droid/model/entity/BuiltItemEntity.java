/*
 * Holds one name/value pair whose getters turn null into "" and whose setters return this, so a
 * pair can be built as new BuiltItemEntity().setName(a).setValue(b).
 */
package com.torvelix.droid.model.entity;

public class BuiltItemEntity {

    private String name;
    private String value;

    public String getName() {
        return name == null ? "" : name;
    }

    public BuiltItemEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public BuiltItemEntity setValue(String value) {
        this.value = value;
        return this;
    }

}
