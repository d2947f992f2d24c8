/*
 * Event object carrying a type and the position of the cancelled follow, both as strings fixed at
 * construction.
 */
package com.torvelix.droid.event;

/**
 * A follow was cancelled at position.
 */
public class CancelFollowEvent {

    private String type;
    private String position;

    public CancelFollowEvent(String type, String position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getPosition() {
        return position;
    }
}
