/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * A demand changed.
 */
public class DemandEvent {

    private String type;

    public DemandEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
