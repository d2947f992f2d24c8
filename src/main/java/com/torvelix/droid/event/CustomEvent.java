/*
 * Event object carrying a condition type and its content.
 */
package com.torvelix.droid.event;

/**
 * A subscription condition was chosen.
 */
public class CustomEvent {

    private String type = "";
    private String content = "";

    /**
     * Leaves both fields at their initial values, so neither getter returns null.
     */
    public CustomEvent() {
    }

    public CustomEvent(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
