/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * Reload the replies.
 */
public class RefreshReplyEvent {

    private String type;

    public RefreshReplyEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
