/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * The expand choice changed.
 */
public class ExEvent {

    private String type;

    public ExEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
