/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * Messages changed.
 */
public class MessageEvent {

    private String type;

    public MessageEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
