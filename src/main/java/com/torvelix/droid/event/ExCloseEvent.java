/*
 * Event object whose only content is a type string, set at construction with no setter.
 */
package com.torvelix.droid.event;

/**
 * An expand screen asks to be closed.
 */
public class ExCloseEvent {

    private String type;

    public ExCloseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
