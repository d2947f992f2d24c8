/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A follow was added or removed.
 */
public class FollowEvent {

    private String type;

    public FollowEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
