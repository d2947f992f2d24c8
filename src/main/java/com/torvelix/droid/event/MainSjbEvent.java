package com.torvelix.droid.event;

/**
 * The main screen shows the data entry.
 */
public class MainSjbEvent {
}
