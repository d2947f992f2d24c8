/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A reply was deleted.
 */
public class ReplyDeleteEvent {

    private String type;

    public ReplyDeleteEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
