/*
 * Event object carrying a type string, fixed at construction with no setter.
 */
package com.torvelix.droid.event;

/**
 * A subscription was added.
 */
public class AddCustomEvent {

    private String type;

    public AddCustomEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
