package com.torvelix.droid.event;

/**
 * The guide was dismissed.
 */
public class GuideDismissEvent {
}
