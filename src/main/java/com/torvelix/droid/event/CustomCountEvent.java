/*
 * Event object carrying the new subscription count and optional text.
 */
package com.torvelix.droid.event;

/**
 * The number of subscriptions changed.
 */
public class CustomCountEvent {

    private int count;
    private String content = "";

    /**
     * Leaves content at its initial value, so getContent is never null here.
     */
    public CustomCountEvent(int count) {
        this.count = count;
    }

    public CustomCountEvent(int count, String content) {
        this.count = count;
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }
}
