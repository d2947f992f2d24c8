/*
 * Event object carrying the chosen category as text, fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A category was chosen.
 */
public class ClassEvent {

    private String clas;

    public ClassEvent(String clas) {
        this.clas = clas;
    }

    public String getClas() {
        return clas;
    }
}
