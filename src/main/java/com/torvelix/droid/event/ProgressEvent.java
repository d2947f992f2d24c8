/*
 * Carries a chosen stage as an id and display name pair, both set in the constructor and only read
 * afterwards.
 */
package com.torvelix.droid.event;

/**
 * A sales stage was chosen.
 */
public class ProgressEvent {

    private String id;
    private String name;

    public ProgressEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
