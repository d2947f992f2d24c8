package com.torvelix.droid.event;

/**
 * Back was pressed.
 */
public class BackEvent {
}
