/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A follow changed.
 */
public class FollowChangedEvent {

    private String type;

    public FollowChangedEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
