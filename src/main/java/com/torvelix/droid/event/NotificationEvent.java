/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * The notification setting changed.
 */
public class NotificationEvent {

    private String type;

    public NotificationEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
