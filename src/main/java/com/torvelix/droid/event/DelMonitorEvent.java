/*
 * Event object carrying the name of the company removed from monitoring, fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A monitored company was removed.
 */
public class DelMonitorEvent {

    private String companyName;

    public DelMonitorEvent(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }
}
