/*
 * Carries a tag for a successful payment; unlike most events here, setType lets a holder change it
 * after construction.
 */
package com.torvelix.droid.event;

/**
 * A payment succeeded.
 */
public class PaySEvent {

    private String type;

    public PaySEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
