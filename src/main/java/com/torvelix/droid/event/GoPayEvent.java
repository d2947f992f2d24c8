/*
 * Passes a PayModel to whichever subscriber starts the payment; the reference is stored as given
 * and only read afterwards.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.PayModel;

/**
 * Start paying the order.
 */
public class GoPayEvent {

    private PayModel payModel;

    public GoPayEvent(PayModel payModel) {
        this.payModel = payModel;
    }

    public PayModel getPayModel() {
        return payModel;
    }
}
