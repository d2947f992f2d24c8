/*
 * Wraps one string tag, set once in the constructor and read back only through getType.
 */
package com.torvelix.droid.event;

/**
 * A WeChat payment finished.
 */
public class WxPayEvent {

    private String type;

    public WxPayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
