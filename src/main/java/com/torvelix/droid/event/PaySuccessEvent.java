package com.torvelix.droid.event;

/**
 * A payment succeeded.
 */
public class PaySuccessEvent {
}
