/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * An invoice changed.
 */
public class InoviceEvent {

    private String type;

    public InoviceEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
