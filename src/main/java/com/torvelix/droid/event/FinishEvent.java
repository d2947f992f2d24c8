/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A screen asks to be finished.
 */
public class FinishEvent {

    private String type;

    public FinishEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
