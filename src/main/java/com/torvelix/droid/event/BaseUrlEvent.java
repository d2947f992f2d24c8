package com.torvelix.droid.event;

/**
 * The base URL list is ready.
 */
public class BaseUrlEvent {
}
