/*
 * Event object carrying entered text and an optional type, both fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A keyword (or company) was entered in a dialog.
 */
public class AddKeyEvent {

    private String type = "";
    private String content;

    /**
     * Leaves type at its initial value, so getType is never null here.
     */
    public AddKeyEvent(String content) {
        this.content = content;
    }

    public AddKeyEvent(String type, String content) {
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
