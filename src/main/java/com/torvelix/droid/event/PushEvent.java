/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * The push setting changed.
 */
public class PushEvent {

    private String type;

    public PushEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
