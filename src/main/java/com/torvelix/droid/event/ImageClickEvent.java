/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * An image was clicked.
 */
public class ImageClickEvent {

    private String type;

    public ImageClickEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
