/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * The supplier state changed.
 */
public class SupplierEvent {

    private String type;

    public SupplierEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
