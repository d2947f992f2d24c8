/*
 * Pairs a tag with the reply's text, both set once in the constructor, so a subscriber receives
 * the content together with the tag.
 */
package com.torvelix.droid.event;

/**
 * A reply was written.
 */
public class ReplyEvent {

    private String type;
    private String content;

    public ReplyEvent(String type, String content) {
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
