/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A login finished.
 */
public class LoginResultEvent {

    private String type;

    public LoginResultEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
