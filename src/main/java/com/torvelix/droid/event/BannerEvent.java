/*
 * Event object whose only content is a type string set at construction.
 */
package com.torvelix.droid.event;

/**
 * The banner changed.
 */
public class BannerEvent {

    private String type;

    public BannerEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
