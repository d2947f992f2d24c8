/*
 * Event object carrying the added interest text, fixed at construction with no setter.
 */
package com.torvelix.droid.event;

/**
 * An interest was added.
 */
public class AddHobbyEvent {

    private String content;

    public AddHobbyEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
