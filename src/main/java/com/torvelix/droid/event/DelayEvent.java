/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * A package delay changed.
 */
public class DelayEvent {

    private String type;

    public DelayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
