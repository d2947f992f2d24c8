/*
 * Carries one string tag, fixed at construction, whose two meaningful values are listed in the
 * class comment.
 */
package com.torvelix.droid.event;

/**
 * The session ended ("1") or the user left ("0").
 */
public class QuitEvent {

    private String type;

    public QuitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
