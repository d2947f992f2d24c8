/*
 * Event object carrying an integer type for the clicked tab, fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A tab was clicked.
 */
public class ClickEvent {

    private int type;

    public ClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
