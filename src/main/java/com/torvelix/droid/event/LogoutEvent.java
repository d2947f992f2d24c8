package com.torvelix.droid.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
}
