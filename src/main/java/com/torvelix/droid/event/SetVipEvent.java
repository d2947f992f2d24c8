/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * The VIP state changed.
 */
public class SetVipEvent {

    private String type;

    public SetVipEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
