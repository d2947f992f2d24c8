package com.torvelix.droid.event;

/**
 * Check the payment status.
 */
public class PayStatusEvent {
}
