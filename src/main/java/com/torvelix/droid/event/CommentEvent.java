/*
 * Event object pairing the commented item's id with its integer adapter position, both fixed at
 * construction.
 */
package com.torvelix.droid.event;

/**
 * A comment was made on id, at the adapter position.
 */
public class CommentEvent {

    private String id;
    private int position;

    public CommentEvent(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
