/*
 * Carries one integer state value, fixed when the event is built and never changed.
 */
package com.torvelix.droid.event;

/**
 * Whether location is on.
 */
public class IsGpsEvent {

    private int type;

    public IsGpsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
