/*
 * Carries one string tag naming the failed action, set once at construction and then only read.
 */
package com.torvelix.droid.event;

/**
 * An action failed.
 */
public class FailEvent {

    private String type;

    public FailEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
