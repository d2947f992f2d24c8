package com.torvelix.droid.event;

/**
 * Network progress.
 */
public class NetworkprogressEvent {
}
