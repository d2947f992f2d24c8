/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * Something was deleted.
 */
public class DeteleEvent {

    private String type;

    public DeteleEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
