/*
 * Event object carrying the chosen business line as text, fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A business line was chosen.
 */
public class BusinessEvent {

    private String business;

    public BusinessEvent(String business) {
        this.business = business;
    }

    public String getBusiness() {
        return business;
    }
}
