/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * Where a registration started.
 */
public class RegFromEvent {

    private String type;

    public RegFromEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
