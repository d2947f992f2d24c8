/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * The profile changed.
 */
public class ProfileEvent {

    private String type;

    public ProfileEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
