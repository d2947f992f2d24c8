/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * The cache was cleared.
 */
public class CacheEvent {

    private String type;

    public CacheEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
