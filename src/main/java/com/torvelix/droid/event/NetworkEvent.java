/*
 * Carries one string tag, fixed at construction and read back through getType.
 */
package com.torvelix.droid.event;

/**
 * The network is off.
 */
public class NetworkEvent {

    private String type;

    public NetworkEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
