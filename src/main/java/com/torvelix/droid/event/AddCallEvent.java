package com.torvelix.droid.event;

/**
 * A call record was added.
 */
public class AddCallEvent {
}
