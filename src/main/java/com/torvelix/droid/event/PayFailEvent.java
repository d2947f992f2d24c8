/*
 * Pairs a tag with an order status string, both fixed at construction, so a subscriber receives
 * both from one event.
 */
package com.torvelix.droid.event;

/**
 * A payment failed or was left; status is the order status.
 */
public class PayFailEvent {

    private String type;
    private String status;

    public PayFailEvent(String type, String status) {
        this.type = type;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
