/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * Reload the detail.
 */
public class RefreshDetailEvent {

    private String type;

    public RefreshDetailEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
