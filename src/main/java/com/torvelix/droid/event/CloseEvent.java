/*
 * Event object carrying an integer type, fixed at construction with no setter.
 */
package com.torvelix.droid.event;

/**
 * A screen asks to be closed.
 */
public class CloseEvent {

    private int type;

    public CloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
