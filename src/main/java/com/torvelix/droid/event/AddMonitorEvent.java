package com.torvelix.droid.event;

/**
 * A monitor was added.
 */
public class AddMonitorEvent {
}
