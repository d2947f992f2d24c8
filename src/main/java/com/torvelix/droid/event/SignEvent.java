/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * The user signed in for points.
 */
public class SignEvent {

    private String type;

    public SignEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
