/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * The points changed.
 */
public class ScoreEvent {

    private String type;

    public ScoreEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
