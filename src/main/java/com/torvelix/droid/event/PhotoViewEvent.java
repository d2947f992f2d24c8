/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * A photo result.
 */
public class PhotoViewEvent {

    private String type;

    public PhotoViewEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
